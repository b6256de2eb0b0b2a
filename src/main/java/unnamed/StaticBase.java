package unnamed;

/**
 * The static kinds of AssetSource, for the asset pipeline: Static.Default (StaticDefaultInstance)
 * or Static.DeviceDependent (DeviceDependentStatic), each one shared instance.
 */
public abstract class StaticBase extends AssetSource {
}
