package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app package's mapper, which brings in the mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelviza.daldara.DataBinderMapperImpl());
  }
}
