/*
 * RecyclerView view holder that keeps the IconCardBinding it was built from and uses the binding's
 * root as the item view.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import cards.IconCardBinding;

public final class SettingsHolderB extends RecyclerView.ViewHolder {

    public final IconCardBinding settings;

    public SettingsHolderB(IconCardBinding settings){
        super(settings.root);
        this.settings = settings;
    }

}
