// Stand-in for Play Core's Task: a result or an exception, handed to completion listeners.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class Task {
    public final List listeners = new ArrayList();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    /**
     * A second call overwrites the result here, where Play Core's task refuses to complete twice.
     */
    public void setResult(Object result) {
        this.result = result;
        complete = true;
        flushIfComplete();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        flushIfComplete();
    }

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public void flushIfComplete() {
        if (!complete) return;
        for (Object listener : new ArrayList(listeners)) {
            ((OnCompleteRelay) listener).onComplete(this);
        }
        listeners.clear();
    }
}
