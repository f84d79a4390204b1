/*
 * One-method listener for list taps. The item's runtime type depends on the list.
 */
package callbacks;

// Told which item of a list was tapped.
public interface ItemClickCallback {
    void onItemClick(Object item);
}
