// Declaration of core's Preconditions (compile-only: only BillingAdsHost names it).
package precheck;

public class Precheck {
    /**
     * Returns nothing here, unlike core's Preconditions.checkNotNull, which returns the checked
     * value.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
