/*
 * Holds the views of the tutorial screen as untyped Object references that are set once in the
 * constructor and never change. Users must cast each field to the view type they expect.
 */
package tutorial;

/**
 * Binding of the tutorial screen.
 */
public final class TutorialBinding {
    public final Object root;
    public final Object backButton;
    public final Object adContainer;
    public final Object firstDivider;
    public final Object secondDivider;
    public final Object focusView;
    public final Object thirdDivider;
    public final Object fourthDivider;
    public final Object promoCard;

    /**
     * All nine parameters are Object, so swapping two arguments still compiles and only shows up
     * when a cast fails; the argument order matches the field order above.
     */
    public TutorialBinding(Object root, Object backButton, Object adContainer, Object firstDivider,
                           Object secondDivider, Object focusView, Object thirdDivider,
                           Object fourthDivider, Object promoCard) {
        this.root = root;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.focusView = focusView;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.promoCard = promoCard;
    }
}
