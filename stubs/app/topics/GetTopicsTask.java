// Declaration of TopicsClient's getTopics coroutine body (compile-only: only app/topics/TopicsClient names it).
package app.topics;

public class GetTopicsTask {
    public GetTopicsTask(TopicsClient client, h0.a_2 request, Object continuation) {
    }
}
