// Stand-in for the Mobile Ads AppOpenAd.
package com.google.android.gms.internal.ads;

public abstract class fd {
}
