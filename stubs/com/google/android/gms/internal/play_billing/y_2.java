package com.google.android.gms.internal.play_billing;

// Thin class under the minified name of a Play Billing internal type.
public class y_2 {
}
