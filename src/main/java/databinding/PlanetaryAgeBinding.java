/*
 * Gathers the planetary age screen's views in final fields: a date entry layout, a result list, a
 * premium card with its button, and two notes with two dividers. The constructor only copies the
 * references.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the planetary age screen.
 */
public final class PlanetaryAgeBinding {
    public final ImageView backButton;
    public final Button calculateButton;
    public final CardView adCard;
    public final TextView dateHint;
    public final EditText dateInput;
    public final ImageView clearButton;
    public final View focusView;
    public final ImageView toggleButton;
    public final TextView firstNote;
    public final TextView secondNote;
    public final ConstraintLayout inputLayout;
    /**
     * A RecyclerView shows nothing until the caller gives it an adapter and a layout manager.
     */
    public final RecyclerView resultList;
    public final Button premiumButton;
    public final CardView premiumCard;
    public final View firstDivider;
    public final View secondDivider;

    /**
     * Takes seventeen views by position, including three ImageViews, three TextViews and two plain
     * Views at the end. Swapping neighbours of the same type compiles but binds the wrong view.
     */
    public PlanetaryAgeBinding(ConstraintLayout root, ImageView backButton, Button calculateButton,
            CardView adCard, TextView dateHint, EditText dateInput, ImageView clearButton,
            View focusView, ImageView toggleButton, TextView firstNote, TextView secondNote,
            ConstraintLayout inputLayout, RecyclerView resultList, Button premiumButton,
            CardView premiumCard, View firstDivider, View secondDivider) {
        this.backButton = backButton;
        this.calculateButton = calculateButton;
        this.adCard = adCard;
        this.dateHint = dateHint;
        this.dateInput = dateInput;
        this.clearButton = clearButton;
        this.focusView = focusView;
        this.toggleButton = toggleButton;
        this.firstNote = firstNote;
        this.secondNote = secondNote;
        this.inputLayout = inputLayout;
        this.resultList = resultList;
        this.premiumButton = premiumButton;
        this.premiumCard = premiumCard;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }
}
