/*
 * Plain holder with no constructor. Every field is a public, mutable Object that stays null until
 * the code using it assigns it, and readers must cast it to the view type they expect.
 */
package databinding;

/**
 * Filled field by field. The wishes screen sets the screen fields, a planet card the card fields.
 */
public final class CardBinding {
    // WishesActivity
    public Object backButton;
    public Object adCard;
    public Object titleIcon;
    public Object titleText;
    public Object subtitleText;
    public Object recyclerView;

    // R.layout.card
    public Object root;
    public Object extra;
    public Object detail;
    public Object title;
    public Object subtitle;
    public Object icon;
}
