package unnamed;

/** The module that ModuleBuilder hands to the EngineComponent it builds; no caller reads a member of it. */
public final class EngineModule {
}
