package app.handlers;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.fenrirel.agecalculator.AgeDifferenceActivity;
import com.fenrirel.agecalculator.BirthdayCountdownActivity;
import com.fenrirel.agecalculator.DaysCounterActivity;
import com.fenrirel.agecalculator.DaysInYearActivity;
import com.fenrirel.agecalculator.FactsActivity;
import com.fenrirel.agecalculator.HoroscopeActivity;
import com.fenrirel.agecalculator.LeapYearActivity;
import com.fenrirel.agecalculator.PlanetaryAgeActivity;
import com.fenrirel.agecalculator.TimeCounterActivity;
import com.fenrirel.agecalculator.WishesActivity;
import com.fenrirel.agecalculator.ZodiacActivity;

/**
 * Maps a card index to its target activity. Each index must match the one MenuFragment gives that
 * card's listener.
 */
public final class MenuCardClickListener implements android.view.View.OnClickListener {
    public final MenuFragment menu;

    public MenuCardClickListener(MenuFragment menu, int index) {
        this.index = index;
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        MenuFragment menu = (MenuFragment) this.menu;
        // Each case passes its own card, so the launch animation grows from the card that was
        // tapped.
        switch (index) {
            case 0:
                menu.navigateTo(AgeDifferenceActivity.class, (MaterialCardView) menu.binding.d);
                return;
            case 1:
                menu.navigateTo(FactsActivity.class, (MaterialCardView) menu.binding.b);
                return;
            case 2:
                menu.navigateTo(WishesActivity.class, (MaterialCardView) menu.binding.c);
                return;
            case 3:
                menu.navigateTo(BirthdayCountdownActivity.class, (MaterialCardView) menu.binding.e);
                return;
            case 4:
                menu.navigateTo(DaysCounterActivity.class, (MaterialCardView) menu.binding.f);
                return;
            case 5:
                menu.navigateTo(DaysInYearActivity.class, (MaterialCardView) menu.binding.g);
                return;
            case 6:
                menu.navigateTo(HoroscopeActivity.class, (MaterialCardView) menu.binding.h);
                return;
            case 7:
                menu.navigateTo(LeapYearActivity.class, (MaterialCardView) menu.binding.i);
                return;
            case 8:
                menu.navigateTo(PlanetaryAgeActivity.class, (MaterialCardView) menu.binding.j);
                return;
            case 9:
                menu.navigateTo(TimeCounterActivity.class, (MaterialCardView) menu.binding.k);
                return;
            // Any index outside 0 to 9, negatives included, opens ZodiacActivity instead of
            // failing.
            default: // case 10
                menu.navigateTo(ZodiacActivity.class, (MaterialCardView) menu.binding.l);
        }
    }

    public final int index;
}
