// Declaration of Play services' parcel codec (compile-only: only BillingAdsHost names it).
package parcelutil;

public class ParcelCodec {
    public static int codecVersion;
}
