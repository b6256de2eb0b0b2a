package unnamed;

import java.util.function.Supplier;

/** The implementation that the web config names, or WebView when it names none. */
public final class DefaultImplementationSupplier implements Supplier<WebImplementation> {
    private final WebConfig config;

    public DefaultImplementationSupplier(WebConfig config) {
        this.config = config;
    }

    @Override
    public final WebImplementation get() {
        WebImplementation override = this.config.webImplementationOverride;
        return override != null ? override : WebImplementation.WEB_VIEW;
    }
}
