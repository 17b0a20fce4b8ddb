// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (data-binding runtime, not served):
// the data-binding library's own mapper, which every module lists; it knows no layout.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends k.l.d {
    public DataBinderMapperImpl() {
    }
}
