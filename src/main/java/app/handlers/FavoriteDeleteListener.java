/*
 * Runs when the delete confirmation is accepted. It removes the favourite's row by id from the
 * favorite table, then takes its card out of the fragment's list and shows the empty-list text
 * once no card is left. Removing the row and the card together keeps the child count equal to the
 * row count that loadFavorites compares against.
 */
package app.handlers;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import databinding.TextContentBinding;

public final class FavoriteDeleteListener implements DialogInterface.OnClickListener {
    public final FavoritesFragment fragment;
    public final String id;
    public final TextContentBinding row;

    public FavoriteDeleteListener(FavoritesFragment favoritesFragment, String str, TextContentBinding row) {
        this.fragment = favoritesFragment;
        this.id = str;
        this.row = row;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FavoritesFragment favoritesFragment = this.fragment;
        SQLiteDatabase writableDatabase = favoritesFragment.database.getWritableDatabase();
        writableDatabase.delete("favorite", "id = ?", new String[]{this.id});
        writableDatabase.close();
        ((LinearLayout) favoritesFragment.binding.content).removeView((CardView) this.row.root);
        if (((LinearLayout) favoritesFragment.binding.content).getChildCount() == 0) {
            ((TextView) favoritesFragment.binding.text).setVisibility(View.VISIBLE);
        }
    }
}
