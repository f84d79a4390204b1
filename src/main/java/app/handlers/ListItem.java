/*
 * Immutable row data for the planetary list. The highlighted flag tells the adapter which of the
 * two row shapes to draw.
 */
package app.handlers;

/**
 * One row of the planetary list: a body's age in years, months and days, or, when highlighted, a
 * section header showing footer.
 */
public final class ListItem {
    public final String name;
    public final String subtitle;
    public final String detail;
    public final String extra;
    public final String footer;
    /**
     * Fixed at construction, so a row cannot switch between header and age shape later.
     */
    public final boolean highlighted;

    public ListItem(String name, String subtitle, String detail, String extra, String footer, boolean highlighted) {
        this.name = name;
        this.subtitle = subtitle;
        this.detail = detail;
        this.extra = extra;
        this.footer = footer;
        this.highlighted = highlighted;
    }
}
