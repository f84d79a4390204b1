/*
 * Plain holder with no constructor. The root and eleven MaterialCardView fields are public and
 * mutable, and each stays null until the caller assigns it.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the tools tab: the root and the eleven tool cards.
 */
public final class ToolsBinding {
    public ConstraintLayout root;
    /**
     * The cards are separate fields rather than a list, so wiring a click to each one means naming
     * all eleven.
     */
    public MaterialCardView factsCard;
    public MaterialCardView wishesCard;
    public MaterialCardView ageDifferenceCard;
    public MaterialCardView birthdayCountdownCard;
    public MaterialCardView daysCounterCard;
    public MaterialCardView daysInYearCard;
    public MaterialCardView horoscopeCard;
    public MaterialCardView leapYearCard;
    public MaterialCardView planetaryAgeCard;
    public MaterialCardView timeCounterCard;
    public MaterialCardView zodiacCard;
}
