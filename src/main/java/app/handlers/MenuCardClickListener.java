/*
 * Maps a card index to the activity it opens and the card its launch animation grows from, then
 * calls navigateTo on the fragment. MenuFragment.onCreateView attaches one listener per card and
 * gives each the index of the card it sits on.
 */
package app.handlers;

import android.view.View;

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

public final class MenuCardClickListener implements android.view.View.OnClickListener {
    public final MenuFragment menu;

    /**
     * index is fixed at construction, so one instance always opens the same target.
     */
    public MenuCardClickListener(MenuFragment menu, int index) {
        this.index = index;
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        MenuFragment menu = (MenuFragment) this.menu;
        // The card passed on is read from the fragment's binding at click time; the clicked view
        // argument is not used.
        switch (index) {
            case 0:
                menu.navigateTo(AgeDifferenceActivity.class, menu.binding.ageDifferenceCard);
                return;
            case 1:
                menu.navigateTo(FactsActivity.class, menu.binding.factsCard);
                return;
            case 2:
                menu.navigateTo(WishesActivity.class, menu.binding.wishesCard);
                return;
            case 3:
                menu.navigateTo(BirthdayCountdownActivity.class, menu.binding.birthdayCountdownCard);
                return;
            case 4:
                menu.navigateTo(DaysCounterActivity.class, menu.binding.daysCounterCard);
                return;
            case 5:
                menu.navigateTo(DaysInYearActivity.class, menu.binding.daysInYearCard);
                return;
            case 6:
                menu.navigateTo(HoroscopeActivity.class, menu.binding.horoscopeCard);
                return;
            case 7:
                menu.navigateTo(LeapYearActivity.class, menu.binding.leapYearCard);
                return;
            case 8:
                menu.navigateTo(PlanetaryAgeActivity.class, menu.binding.planetaryAgeCard);
                return;
            case 9:
                menu.navigateTo(TimeCounterActivity.class, menu.binding.timeCounterCard);
                return;
            // Index 10, and any index above 10 or below 0, opens ZodiacActivity.
            default: // case 10
                menu.navigateTo(ZodiacActivity.class, menu.binding.zodiacCard);
        }
    }

    public final int index;
}
