// Stand-in for the Mobile Ads RewardedAdLoadCallback.
package ads;

import adbase.LoadError;

public abstract class LoadCallback extends D1.b_2 {
    public abstract void onLoadFailed(LoadError error);

    public abstract void onLoaded(Object ad);

    @Override
    public final void b(s1.i_2 error) {
        onLoadFailed((LoadError) error);
    }

    @Override
    public final void d(Object ad) {
        onLoaded(ad);
    }
}
