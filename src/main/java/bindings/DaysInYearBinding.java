/*
 * Holds the days in year screen's views. Whoever inflates the layout passes them in once, and the
 * activity reads them afterwards. Every field is final, so a binding never points at other views
 * later.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// View binding of the days in year screen.
public final class DaysInYearBinding {
    public final ImageView imageView;
    public final Button button;
    public final CardView adCard;
    public final CardView resultCard;
    public final TextView resultText;
    /**
     * A plain View, so only View methods such as requestFocus apply without a cast.
     */
    public final View focusView;
    public final ImageView resultImage;
    public final CardView listCard;
    public final RecyclerView recyclerView;
    /**
     * An EditText yields text, so the year must be parsed and checked by its reader.
     */
    public final EditText yearInput;

    /**
     * Fields are assigned in parameter order. Swapping two arguments of the same type still
     * compiles but binds the wrong view.
     */
    public DaysInYearBinding(ConstraintLayout layout, ImageView imageView, Button button,
            CardView adCard, CardView resultCard, TextView resultText, View focusView,
            ImageView resultImage, CardView listCard, RecyclerView recyclerView,
            EditText yearInput) {
        this.imageView = imageView;
        this.button = button;
        this.adCard = adCard;
        this.resultCard = resultCard;
        this.resultText = resultText;
        this.focusView = focusView;
        this.resultImage = resultImage;
        this.listCard = listCard;
        this.recyclerView = recyclerView;
        this.yearInput = yearInput;
    }
}
