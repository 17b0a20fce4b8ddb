package androidx.databinding;

/**
 * The app's root mapper, the one DataBindingUtil asks: the app module's mapper first, then, through each mapper's
 * dependencies, every other module's mapper, each once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.mall.onegalleface.DataBinderMapperImpl());
    }
}
