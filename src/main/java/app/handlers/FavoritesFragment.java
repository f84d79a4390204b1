/*
 * Lists saved favourites from the favorite table as cards showing name, date and time, each with
 * three actions: open in the calculator, a CalculateClickListener in mode 3 on the date, and
 * delete. homeFragment must be set before any open click, because FavoriteClickListener reads it;
 * MainPagerAdapter sets it when it builds this fragment. Cards are kept equal in number to the
 * rows so that the count check in loadFavorites sees additions and deletions.
 */
package app.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.fenrirel.agecalculator.R;

import databinding.TextContentBinding;
import views.ViewFinder;

/**
 * Lists saved favourites as cards added by hand to a LinearLayout. It loads once when the view is
 * created and again each time onResume runs.
 */
public class FavoritesFragment extends Fragment {
    /**
     * Screen binding: content is the card container and text is the empty-list message.
     */
    public TextContentBinding binding;
    /**
     * Created on the first loadFavorites call, then reused by later loads and by deletes.
     */
    public FavoritesDatabase database;
    public CalculatorFragment homeFragment;

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on every resume lets rows added while the fragment was paused show up.
        loadFavorites();
    }

    /**
     * Reads every row of the favorite table. binding must already be set, so this cannot run
     * before onCreateView.
     */
    public final void loadFavorites() {
        String name;
        String id;
        String date;
        String time;
        TextView textView;
        TextView textView2;
        TextView textView3;
        View view;
        ImageView imageView;
        int i;

        // Created lazily here because requireContext() needs the fragment to be attached, which is
        // true during onCreateView and onResume.
        if (this.database == null) {
            this.database = new FavoritesDatabase(requireContext(), 1);
        }
        SQLiteDatabase readableDatabase = this.database.getWritableDatabase();
        // Columns are read by position below (0 id, 1 name, 2 date, 3 time), so the table's column
        // order must match.
        Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM favorite", null);
        int count = rawQuery.getCount();
        // The empty-list text follows the row count on every load, even when the cards themselves
        // are left as they are.
        if (count == 0) {
            ((TextView) this.binding.text).setVisibility(View.VISIBLE);
        } else {
            ((TextView) this.binding.text).setVisibility(View.GONE);
        }
        // Rebuild the list only when the number of rows changed
        if (count != ((LinearLayout) this.binding.content).getChildCount()) {
            ((LinearLayout) this.binding.content).removeAllViews();
            // moveToFirst is false for an empty table, which goes straight to closing the cursor.
            if (rawQuery.moveToFirst()) {
                while (true) {
                    id = rawQuery.getString(0);
                    name = rawQuery.getString(1);
                    date = rawQuery.getString(2);
                    time = rawQuery.getString(3);

                    // Each row gets a freshly inflated card. Because attachToRoot is false, the
                    // card is only attached by the addView call below.
                    view = LayoutInflater.from(requireContext()).inflate(2131492937, (LinearLayout) this.binding.content, false);
                    // i always names the view about to be looked up, so a break leaves it on the
                    // missing view for the exception after the loop.
                    i = R.id.fav_button;
                    Button button = (Button) ViewFinder.find(view, R.id.fav_button);
                    if (button == null) {
                        break;
                    }
                    i = R.id.fav_button2;
                    Button button2 = (Button) ViewFinder.find(view, R.id.fav_button2);
                    if (button2 == null) {
                        break;
                    }
                    i = R.id.fav_detail;
                    textView = (TextView) ViewFinder.find(view, R.id.fav_detail);
                    if (textView == null) {
                        break;
                    }
                    i = R.id.fav_detail1;
                    // fav_detail1 and fav_time2 are only checked for presence; the binding does
                    // not keep them.
                    if (((TextView) ViewFinder.find(view, R.id.fav_detail1)) == null) {
                        break;
                    }
                    i = R.id.fav_icon;
                    imageView = (ImageView) ViewFinder.find(view, R.id.fav_icon);
                    if (imageView == null) {
                        break;
                    }
                    i = R.id.fav_note;
                    textView2 = (TextView) ViewFinder.find(view, R.id.fav_note);
                    if (textView2 == null) {
                        break;
                    }
                    i = R.id.fav_rd;
                    View rdView = ViewFinder.find(view, R.id.fav_rd);
                    if (rdView == null) {
                        break;
                    }
                    i = R.id.fav_rd2;
                    View rdView2 = ViewFinder.find(view, R.id.fav_rd2);
                    if (rdView2 == null) {
                        break;
                    }
                    i = R.id.fav_time;
                    textView3 = (TextView) ViewFinder.find(view, R.id.fav_time);
                    if (textView3 == null) {
                        break;
                    }
                    i = R.id.fav_time2;
                    if (((TextView) ViewFinder.find(view, R.id.fav_time2)) == null) {
                        break;
                    }
                    TextContentBinding cardBinding = new TextContentBinding((CardView) view, button, button2, textView, imageView, textView2, rdView, rdView2, textView3);
                    // The name goes to fav_note, the date to fav_detail and the time to fav_time.
                    textView2.setText(name);
                    textView.setText(date);
                    textView3.setText(time);
                    button.setOnClickListener(new FavoriteClickListener(this, date, time, 0));
                    button2.setOnClickListener(new CalculateClickListener(this, 3, date));
                    // The delete icon gets the row id and this card's binding, so the confirmed
                    // delete can remove both the row and this exact card.
                    imageView.setOnClickListener(new FavoriteClickListener(this, id, cardBinding, 1));
                    ((LinearLayout) this.binding.content).addView((CardView) view);
                    // Normal exit: after the last row is added, the cursor is closed and the
                    // method returns here rather than at its end.
                    if (!rawQuery.moveToNext()) {
                        rawQuery.close();
                        return;
                    }
                }
                // Reached only through a break, meaning a child view is missing; the row loop has
                // no other way out.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
        }
        // Reached when the row count already matched the card count, or when the table was empty.
        rawQuery.close();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Looks up content, text and title in that order, with i tracking the current ID for the
        // exception as in loadFavorites; title is only checked, not kept.
        View inflate = layoutInflater.inflate(2131492929, viewGroup, false);
        int i = R.id.content;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, R.id.content);
        if (linearLayout != null) {
            i = R.id.text;
            TextView textView = (TextView) ViewFinder.find(inflate, R.id.text);
            if (textView != null) {
                i = R.id.title;
                if (((TextView) ViewFinder.find(inflate, R.id.title)) != null) {
                    this.binding = new TextContentBinding((ConstraintLayout) inflate, linearLayout, textView, 22);
                    // The text is hidden first, and loadFavorites shows it again if the table is
                    // empty.
                    textView.setVisibility(View.GONE);
                    loadFavorites();
                    return (ConstraintLayout) this.binding.root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
