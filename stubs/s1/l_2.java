// Stand-in for the Mobile Ads OnUserEarnedRewardListener.
package s1;

import com.google.android.gms.internal.ads.va;

public interface l_2 {
    void b(va rewardItem);
}
