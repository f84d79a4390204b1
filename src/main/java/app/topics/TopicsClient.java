/*
 * Creates a Topics API client only when the ad services extension version allows it, wrapping the
 * platform TopicsManager in a delegate. getTopics then runs asynchronously through a
 * GetTopicsTask.
 */
package app.topics;

import A3.A_2;
import A3.t_2;

import C3.m_2;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import h0.d;
import h0.f_2;

/**
 * Topics API client.
 */
public final class TopicsClient {

    public final f_2 delegate;

    public TopicsClient(f_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Creates a [TopicsClient] instance, or returns null when the Topics API is not available.
     **/
    public static TopicsClient create(Context context) {
        d topicsImpl = null;

        // Below API 30 the version is taken as 0, so no delegate is built and create returns null.
        int adServicesVersion = Build.VERSION.SDK_INT >= 30 ? c0.a_2.a.a() : 0;
        // Version 5 or higher builds the delegate with flag 1, exactly version 4 builds it with
        // flag 0, and lower versions get none.
        if (adServicesVersion >= 5) {
            topicsImpl = new d(
                    context.getSystemService(TopicsManager.class),
                    1
            );
        } else {
            adServicesVersion = Build.VERSION.SDK_INT >= 30 ? c0.a_2.a.a() : 0;
            if (adServicesVersion == 4) {
                topicsImpl = new d(
                        context.getSystemService(TopicsManager.class),
                        0
                );
            }
        }
        return topicsImpl != null ? new TopicsClient(topicsImpl) : null;
    }

    public a3.a_2 getTopics(h0.a_2 request) {
        D3.d dispatcher = A_2.a;
        // Each call builds a new GetTopicsTask over this client and the request and returns it
        // wrapped as an a3.a_2.
        return L0.f_2.a(t_2.b(t_2.a(m_2.a), new GetTopicsTask(this, request, null)));
    }
}
