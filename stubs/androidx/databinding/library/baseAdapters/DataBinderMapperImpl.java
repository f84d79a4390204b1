// Declaration of databinding's base-adapters DataBinderMapperImpl (compile-only: the app has no data binding, and databinding-runtime is not served in this build).
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
