/*
 * Interface with one no-argument refresh method and no return value.
 */
package app.handlers;

public interface Refreshable {
    void refresh();
}
