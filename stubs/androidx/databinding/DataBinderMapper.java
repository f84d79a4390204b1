// Declaration of databinding's DataBinderMapper (compile-only: the app has no data binding, and databinding-runtime is not served in this build).
package androidx.databinding;

import java.util.List;

public abstract class DataBinderMapper {
    /**
     * Gives null here, where the real DataBinderMapper gives an empty list.
     */
    public List<DataBinderMapper> collectDependencies() {
        return null;
    }
}
