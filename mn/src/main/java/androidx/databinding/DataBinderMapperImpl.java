package androidx.databinding;

/**
 * The mapper the data binding runtime loads: the app's mapper, which brings in the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new mn.ai.talkspeckltranslate.DataBinderMapperImpl());
    }
}
