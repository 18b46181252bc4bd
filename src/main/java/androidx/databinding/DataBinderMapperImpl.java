package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by name; it merges this module's mapper and its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.callarix.DataBinderMapperImpl());
  }
}
