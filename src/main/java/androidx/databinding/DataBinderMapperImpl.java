package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lantatec.myplants.DataBinderMapperImpl());
    }
}
