// Stand-in for the Mobile Ads AdRequest builder data: test devices and network extras.
package ads;

import android.os.Bundle;

import java.util.Collection;
import java.util.HashSet;

public class AdRequestData {
    public final Collection<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
