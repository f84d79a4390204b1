package V0;

import android.app.Activity;

import app.billing.BillingAdsHost;

// BillingAdsHost under its minified name.
public class c_2 extends BillingAdsHost {
    public c_2() {
        super();
    }

    public c_2(Activity activity) {
        super(activity);
    }

    public c_2(Object host) {
        super(host);
    }
}
