package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of the birthday countdown screen (layout activity_birthday_countdown). The
 * handlers read some views under their own names, which point at the same views.
 */
public final class gl {
    public final View root;
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;
    public final View q;

    public final View daysText;
    public final View timeText;
    public final View imageView;
    public final View adCard;
    public final View dateInput;
    public final View animationView;
    public final View rootLayout;
    public final View photoView;

    public gl(View root, View a, View b, View c, View d, View e, View f, View g, View h, View i,
              View j, View k, View l, View m, View n, View o, View p, View q) {
        this.root = root;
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
        this.p = p;
        this.q = q;
        this.daysText = d;
        this.timeText = e;
        this.imageView = f;
        this.adCard = g;
        this.dateInput = i;
        this.animationView = m;
        this.rootLayout = n;
        this.photoView = o;
    }
}
