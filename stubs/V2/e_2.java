// Thin class under the minified name of Play Core's update-flow result receiver.
package V2;

import android.os.Handler;
import android.os.ResultReceiver;

public class e_2 extends ResultReceiver {
    public e_2(Object handler, tasks.TaskSource source) {
        super((Handler) handler);
    }
}
