package com.google.android.gms.internal.ads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// View binding of the premium layout (activity_premium): price, back, logo, support link,
// features 1-8, Upgrade button, subtitle and title.
public final class lj {
    public final TextView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final Button m;
    public final TextView n;
    public final TextView o;

    public lj(ConstraintLayout root, TextView a, ImageView b, ImageView c, ImageView d,
              TextView e, TextView f, TextView g, TextView h, TextView i, TextView j,
              TextView k, TextView l, Button m, TextView n, TextView o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
