/*
 * Holds the more tab's views as untyped references, so callers cast each one.
 */
package app.bindings;

/**
 * Binding of the more tab (fragment_home).
 */
public final class CardBinding {
    public Object rootLayout;
    public Object icon;
    public Object listView;
    public Object adCard;
    public Object titleText;
    public Object listView2;
}
