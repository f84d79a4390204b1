// Stand-in for the Mobile Ads rewarded-ad client: holds the reward listener set on the ad.
package y1;

import android.os.RemoteException;

public class J_2 {
    public s_2 a;

    public void s1(s_2 listener) throws RemoteException {
        a = listener;
    }
}
