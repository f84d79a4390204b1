// Declaration of a Play services request Parcelable (compile-only: only BillingAdsHost names it).
package client;

import android.os.Parcel;

public interface ParcelableRequest {
    void writeToParcel(Parcel parcel, int flags);
}
