package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it hands on to the mapper of the app module,
 * com.dorberen.bxy, which collects the mappers of every module; the module mappers are named too,
 * so that each is found as soon as its module is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dorberen.bxy.DataBinderMapperImpl");
    addMapper("com.telsalix.app_bxy_common.DataBinderMapperImpl");
    addMapper("com.telsalix.lib_common.DataBinderMapperImpl");
    addMapper("com.ellario.app_circle.DataBinderMapperImpl");
    addMapper("com.ellario.app_login.DataBinderMapperImpl");
    addMapper("com.ellario.app_origin.DataBinderMapperImpl");
  }
}
