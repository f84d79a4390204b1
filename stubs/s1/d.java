// Stand-in for the Mobile Ads AdRequest: holds the request data of its builder.
package s1;

import app.billing.BillingAdsHost;

public class d {
    public final Object a;

    public d(BillingAdsHost builder) {
        a = builder.host;
    }
}
