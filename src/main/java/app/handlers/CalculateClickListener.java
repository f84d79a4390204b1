/*
 * Handles taps for the quote list, card lists, facts, favourites and horoscope screens. Each mode
 * casts source to the type it expects, and payload carries that mode's data. Modes 2 and 4 do not
 * do their work here. They pass a DataTask to the screen's ad helper, which decides when it runs.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.fenrirel.agecalculator.BirthdayCountdownActivity;
import com.fenrirel.agecalculator.FactsActivity;
import com.fenrirel.agecalculator.HoroscopeActivity;

/**
 * One listener class for several screens; mode picks the source and what the payload is.
 */
public final class CalculateClickListener implements View.OnClickListener {
    public final Object source;
    public final int mode;
    public final Object payload;

    public CalculateClickListener(Object source, int mode, Object payload) {
        this.source = source;
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // A source of the wrong type for its mode throws ClassCastException. A mode with no case
        // does nothing.
        switch (mode) {
            case 0:
                // Shares the quote in payload as plain text.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, (String) payload);
                ((MultiViewAdapter) source).context.startActivity(Intent.createChooser(share, null));
                return;
            case 1:
                // The tapped card's item goes to the adapter's callback.
                ((callbacks.ItemClickCallback) ((CardAdapter) source).extra).onItemClick(payload);
                return;
            case 2:
                // The rewarded ad unlocks the facts for the date in payload.
                FactsActivity factsActivity = (FactsActivity) source;
                // DataTask mode 1 carries the facts work for the date in payload.
                factsActivity.adLoader.show(new DataTask(factsActivity, 1, payload));
                return;
            case 3:
                // Opens the birthday countdown for the favourite's date in payload.
                FavoritesFragment favoritesFragment = (FavoritesFragment) source;
                Intent countdown = new Intent(favoritesFragment.requireContext(), BirthdayCountdownActivity.class);
                countdown.putExtra("FROM_MAIN_JJ_ACTIVITY_AGE", "APP_ACTIVITY_LAUNCHER");
                // payload must be a String here, or the cast throws after the intent is built.
                countdown.putExtra("birthDate", (String) payload);
                favoritesFragment.startActivity(countdown);
                return;
            case 4:
                // The rewarded ad unlocks the daily horoscope at the URL in payload.
                HoroscopeActivity horoscopeActivity = (HoroscopeActivity) source;
                // DataTask mode 2 carries the horoscope work for the URL in payload.
                horoscopeActivity.adBanner.show(new DataTask(horoscopeActivity, 2, payload));
                return;
        }
    }
}
