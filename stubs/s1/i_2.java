// Stand-in for the Mobile Ads LoadAdError.
package s1;

public class i_2 {
}
