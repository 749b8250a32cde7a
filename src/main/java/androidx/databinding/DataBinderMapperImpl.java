package androidx.databinding;

/**
 * Loaded by DataBindingUtil. It merges the app's mapper, which in turn brings in the mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ir.meldanor.filing.DataBinderMapperImpl());
  }
}
