/*
 * Interface with two no-argument callbacks, one named for a selected range and one for a preview.
 */
package app.handlers;

public interface DateRangeCallback {
    void onRangeSelected();
    void onRangePreview();
}
