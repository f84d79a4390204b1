// Stand-in for the Mobile Ads background executor.
package C1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class c_2 {
    public static final Executor b = Executors.newCachedThreadPool();
}
