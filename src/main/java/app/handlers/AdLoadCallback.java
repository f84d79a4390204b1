package app.handlers;

import adbase.LoadError;
import ads.LoadCallback;
import ads.LoadedAd;

/**
 * Stores the loaded ad in the given {@link AdLoader} and updates its flag.
 */
public final class AdLoadCallback extends LoadCallback {

    /**
     * isLoading becomes true only after a successful load and false after a failure.
     */
    public final AdLoader owner;

    public AdLoadCallback(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadFailed(LoadError adError) {
        owner.isLoading = false;
    }

    @Override
    public final void onLoaded(Object loaded) {
        // The cast throws if the loaded object is not a LoadedAd. A failed load leaves any earlier
        // ad in place.
        owner.rewardedAd = (LoadedAd) loaded;
        owner.isLoading = true;
    }
}
