package unnamed;

/** Holds the module that a CameraAppComponent is built from. */
public final class AppComponentBuilder {
    public ApplicationContextModule applicationContextModule;
}
