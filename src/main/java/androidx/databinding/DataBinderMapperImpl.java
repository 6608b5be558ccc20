package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the mapper DataBindingUtil loads, which
 * hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.ignacio.dinosaurencyclopedia.DataBinderMapperImpl());
    }
}
