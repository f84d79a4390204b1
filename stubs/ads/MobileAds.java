// Stand-in for the Mobile Ads MobileAds: initialize() keeps the context the SDK was set up for.
package ads;

import android.content.Context;

public class MobileAds {
    public static volatile Context context;

    public static void initialize(Context context) {
        // Only keeps the context; the real MobileAds also starts the SDK.
        MobileAds.context = context;
    }
}
