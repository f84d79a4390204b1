// Declaration of Play services' Tasks.forException (compile-only: only BillingAdsHost names it).
package taskutil;

public class TaskResults {
    /**
     * Returns null, unlike Play services' Tasks.forException, which returns a task failed with e.
     */
    public static Object forException(Exception e) {
        return null;
    }
}
