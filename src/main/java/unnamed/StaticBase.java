package unnamed;

/**
 * Where a static asset comes from, for the asset pipeline: Static.Default (StaticDefaultInstance)
 * or Static.DeviceDependent (DeviceDependentStatic), each one shared instance.
 */
public abstract class StaticBase {
}
