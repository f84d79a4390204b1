/*
 * Supplies four pages to a ViewPager2 from fragments built once in the constructor, in this order:
 * calculator, menu, favourites, home. The favourites fragment gets the same calculator instance
 * that is page 0, so opening a favourite fills that page's form. createFragment returns these
 * stored instances rather than new ones.
 */
package app.handlers;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenrirel.agecalculator.MainActivity;

import java.util.ArrayList;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList();

    public MainPagerAdapter(MainActivity mainActivity) {
        super(mainActivity);
        CalculatorFragment homeFragment = new CalculatorFragment();
        FavoritesFragment favoritesFragment = new FavoritesFragment();
        favoritesFragment.homeFragment = homeFragment;
        this.fragments.add(homeFragment);
        this.fragments.add(new MenuFragment());
        this.fragments.add(favoritesFragment);
        this.fragments.add(new HomeFragment());
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        return (androidx.fragment.app.Fragment) this.fragments.get(position);
    }
}
