// Stand-in for the Mobile Ads LoadAdError as a load callback receives it.
package adbase;

public class LoadError extends s1.i_2 {
}
