/*
 * Merged mapper whose only registration, made once in its package-private constructor, is the
 * com.cyrorio.im.app.im mapper, so every layout lookup goes through that mapper.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates for the app module: the mapper that
 * DataBindingUtil instantiates, which hands over to the app's own mapper (and through its
 * collectDependencies() to the other modules' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyrorio.im.app.im.DataBinderMapperImpl());
  }
}
