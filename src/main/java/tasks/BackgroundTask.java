/*
 * One class with two jobs, picked by which constructor builds it. The three-argument form serves
 * the banner path: any load method clears the given card, puts a fresh banner view in it and keeps
 * that view in job. The longer form stores a start and end time for an AgeDifferenceActivity, and
 * either callback passes them to showDifference. Each callback casts activity, so it must only be
 * called on an instance made by the second constructor.
 */
package tasks;

import android.app.Activity;

import androidx.cardview.widget.CardView;

import app.async.AsyncJob;
import app.billing.BillingAdsHost;
import app.handlers.DateRangeCallback;

import com.fenrirel.agecalculator.AgeDifferenceActivity;

import java.time.LocalDateTime;

/**
 * Mode 19 loads a banner ad into a card; job holds the banner until AppUtils.cancelAndClear
 * releases it. The load is called on the UI thread, under any of its five names.
 * Mode 20 holds an age difference result until the ad shown before it is done.
 */
public final class BackgroundTask implements DateRangeCallback {
    public int mode;
    public Activity activity;
    public CardView card;
    public Object job;
    public LocalDateTime start;
    public LocalDateTime end;

    public BackgroundTask(int mode, Activity activity, CardView card) {
        this.mode = mode;
        this.activity = activity;
        this.card = card;
    }

    public BackgroundTask(AgeDifferenceActivity activity, LocalDateTime start, LocalDateTime end, int mode, boolean unused) {
        this.mode = mode;
        this.activity = activity;
        this.start = start;
        this.end = end;
    }

    /**
     * Both callbacks do the same thing, so the difference is shown whether the range is picked or
     * only previewed.
     */
    @Override
    public final void onRangeSelected() {
        ((AgeDifferenceActivity) activity).showDifference(start, end);
    }

    @Override
    public final void onRangePreview() {
        ((AgeDifferenceActivity) activity).showDifference(start, end);
    }

    /**
     * Uses the card passed in, not the card field, and removeAllViews runs first so the card ends
     * up with exactly one child, the new banner; job is set after loadAd is called on it.
     */
    public final void loadAd(CardView card) {
        AsyncJob banner = new AsyncJob(activity);
        card.removeAllViews();
        card.addView(banner);
        banner.loadAd(new s1.d(new BillingAdsHost()));
        job = banner;
    }

    /**
     * loadInto, loadBanner, showAd and poll each hand straight on to loadAd with the same card, so
     * every name behaves the same.
     */
    public final void loadInto(CardView card) {
        loadAd(card);
    }

    public final void loadBanner(CardView card) {
        loadAd(card);
    }

    public final void showAd(CardView card) {
        loadAd(card);
    }

    public final void poll(CardView card) {
        loadAd(card);
    }
}
