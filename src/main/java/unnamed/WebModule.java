package unnamed;

/** The module of the web window's component (WebModelHolderComponent.createModuleInstance). */
public final class WebModule {
}
