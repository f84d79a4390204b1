// Stand-in for the Mobile Ads RewardedAd as its load callback receives it.
package ads;

public abstract class LoadedAd extends D1.a_2 {
}
