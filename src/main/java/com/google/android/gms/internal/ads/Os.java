/*
 * Pairs two untyped values for one of two roles, and the role decides what k and l must hold.
 * Mixing the roles throws ClassCastException.
 */
package com.google.android.gms.internal.ads;

import android.util.Pair;

import androidx.recyclerview.widget.DiffUtil;

import app.handlers.PairAdapter;

import billingapi.ProductQueryParams;

import java.util.List;

/**
 * Holder of two values: a billing product being built (k product id, l product type), or the
 * month list diff of the days in year screen (k the PairAdapter, l the new list of pairs).
 */
public final class Os extends DiffUtil.Callback {
    public Object k;
    public Object l;

    public Os() {
    }

    public Os(Object k, Object l) {
        this.k = k;
        this.l = l;
    }

    // Builds the billing product from k and l.
    public Object e() {
        // Valid only in the billing role, where k and l must both be Strings.
        return new ProductQueryParams.Product((String) k, (String) l);
    }

    @Override
    public int getOldListSize() {
        return ((PairAdapter) k).pairs.size();
    }

    @Override
    public int getNewListSize() {
        return ((List) l).size();
    }

    // Rows are the same month when their first values match.
    @Override
    public boolean areItemsTheSame(int oldPos, int newPos) {
        // Example: old (Jan, 31) and new (Jan, 29) count as the same row with changed contents, so
        // DiffUtil updates that row in place instead of removing and inserting it.
        return ((Pair) ((PairAdapter) k).pairs.get(oldPos)).first.equals(((Pair) ((List) l).get(newPos)).first);
    }

    @Override
    public boolean areContentsTheSame(int oldPos, int newPos) {
        // android.util.Pair equals compares both first and second.
        return ((PairAdapter) k).pairs.get(oldPos).equals(((List) l).get(newPos));
    }
}
