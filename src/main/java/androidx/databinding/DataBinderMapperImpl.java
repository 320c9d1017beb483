package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it hands on to the mapper of the app module,
 * com.dorberen.bxy, which collects the mappers of every module; the module mappers are named too,
 * so that each is found as soon as its module is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dorberen.bxy");
    addMapper("com.telsalix.app_bxy_common");
    addMapper("com.telsalix.lib_common");
    addMapper("com.ellario.app_circle");
    addMapper("com.ellario.app_council");
    addMapper("com.ellario.app_login");
    addMapper("com.ellario.app_origin");
    addMapper("com.zendador");
    addMapper("com.unity3d.player");
  }
}
