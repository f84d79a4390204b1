/*
 * Immutable data for one fact card, set once in the constructor.
 */
package app.handlers;

/**
 * One fact card: a title, the computed value and its unit, with an icon.
 */
public final class FactItem {
    public final String title;
    public final String detail;
    public final String subtitle;
    /**
     * A drawable resource id, not a view.
     */
    public final int iconRes;

    public FactItem(String title, String detail, String subtitle, int iconRes) {
        this.title = title;
        this.detail = detail;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
    }
}
