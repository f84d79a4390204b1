// Stand-in for the Mobile Ads RewardItem.
package com.google.android.gms.internal.ads;

public class va {
}
