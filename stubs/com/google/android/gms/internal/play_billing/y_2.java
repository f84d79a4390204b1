// Thin class under the minified name of a Play Billing internal type.
package com.google.android.gms.internal.play_billing;

public class y_2 {
}
