package androidx.databinding;

/**
 * The application's root data-binding mapper, which DataBindingUtil loads by this name; it merges
 * the app module's mapper, which in turn lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app module's mapper is added here; library mappers are reached through it.
    addMapper(new com.galrilix.meet.DataBinderMapperImpl());
  }
}
