// Stand-in for the data-binding compiler's generated root mapper (androidx.databinding.DataBinderMapperImpl, which
// DataBindingUtil loads): merges the app's root mapper, com.torberex.menu.translation.app.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.torberex.menu.translation.app.DataBinderMapperImpl());
    }
}
