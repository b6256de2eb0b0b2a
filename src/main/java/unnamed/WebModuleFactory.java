package unnamed;

/** Makes the web window's module. */
public final class WebModuleFactory {
    private WebModuleFactory() {
    }

    public static WebModule newWebModule() {
        return new WebModule();
    }
}
