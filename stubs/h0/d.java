// Declaration of privacysandbox's TopicsManager implementation under its minified name (compile-only: only app/topics/TopicsClient names it).
package h0;

import android.adservices.topics.TopicsManager;

public class d extends f_2 {
    public d(TopicsManager manager, int version) {
    }
}
