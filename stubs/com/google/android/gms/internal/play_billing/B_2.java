// Thin class under the minified name of a Play Billing internal holder.
package com.google.android.gms.internal.play_billing;

public class B_2 {
    public static y_2 l;
}
