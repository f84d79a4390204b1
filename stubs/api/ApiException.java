// Declaration of Play services' ApiException (compile-only: only BillingAdsHost names it).
package api;

public class ApiException extends Exception {
    public Status status;

    public static class Status {
        public int code;
    }
}
