/*
 * Bundles the facts screen's views into final fields for the screen's code: a date entry panel, a
 * list of facts, and an unlock card with its button. The caller supplies each view, and the
 * constructor only copies the references it keeps.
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
 * View binding of the facts screen (layout activity_facts).
 */
public final class FactsBinding {
    public final ImageView backButton;
    public final Button calculateButton;
    public final CardView adCard;
    public final TextView dateHint;
    public final EditText dateInput;
    public final ImageView calendarButton;
    public final View keyboardAnchor;
    /**
     * A RecyclerView shows no rows until an adapter and a layout manager are set on it; this
     * binding does neither.
     */
    public final RecyclerView factsList;
    public final ImageView refreshButton;
    public final TextView detailText;
    public final TextView headerText;
    public final ConstraintLayout inputPanel;
    public final TextView statusText;
    public final Button unlockButton;
    public final CardView unlockCard;

    /**
     * Arguments are matched by position. With four TextViews, three ImageViews, two Buttons and
     * two CardViews among them, a swapped pair compiles but binds the wrong views.
     */
    public FactsBinding(ConstraintLayout root, ImageView backButton, Button calculateButton,
                        CardView adCard, TextView dateHint, EditText dateInput,
                        ImageView calendarButton, View keyboardAnchor, RecyclerView factsList,
                        ImageView refreshButton, View dividerView, TextView detailText,
                        TextView headerText, ConstraintLayout inputPanel, TextView statusText,
                        View bottomView, Button unlockButton, CardView unlockCard) {
        this.backButton = backButton;
        this.calculateButton = calculateButton;
        this.adCard = adCard;
        this.dateHint = dateHint;
        this.dateInput = dateInput;
        this.calendarButton = calendarButton;
        this.keyboardAnchor = keyboardAnchor;
        this.factsList = factsList;
        this.refreshButton = refreshButton;
        this.detailText = detailText;
        this.headerText = headerText;
        this.inputPanel = inputPanel;
        this.statusText = statusText;
        this.unlockButton = unlockButton;
        this.unlockCard = unlockCard;
    }
}
