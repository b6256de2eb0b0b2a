/*
 * Collects a base URL and lists of converter and call adapter factories, then builds a service
 * client from them. build copies both lists, so later changes to the builder do not affect a
 * client that is already built. It also appends the platform's adapter factory after any factories
 * added by the caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class RetrofitBuilder {
    public ParsedUrl baseUrl;
    public final List<DefaultConverterFactory> converterFactories;
    public final List<AdapterFactory> callAdapterFactories;
    public final RuntimePlatform platform;

    public RetrofitBuilder(RuntimePlatform platform) {
        this.converterFactories = new ArrayList<>();
        this.callAdapterFactories = new ArrayList<>();
        this.platform = platform;
        // A default converter factory always comes first in the list, ahead of any factory added
        // later.
        this.converterFactories.add(new DefaultConverterFactory());
    }

    public final ServiceClient build() {
        // build throws when no base URL has been set, for example when setDefaultBaseUrl was never
        // called.
        if (this.baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        } else {
            NetworkClient statsTracker = new NetworkClient();
            Executor executor = this.platform.callbackExecutor();
            ArrayList adapterFactories = new ArrayList<>(this.callAdapterFactories);
            adapterFactories.add(this.platform.createAdapterFactory(executor));
            ArrayList converters = new ArrayList<>(this.converterFactories);
            return new ServiceClient(statsTracker, this.baseUrl, converters, adapterFactories);
        }
    }

    public final void setDefaultBaseUrl() {
        UrlParser parser = new UrlParser();
        ParsedUrl url = null;
        if (parser.parse(null, "https://service.example") == 1) {
            url = parser.build();
        }

        if (url == null) {
            throw new IllegalArgumentException("Illegal URL: https://service.example");
        }
        List<String> segments = url.pathSegments;
        // A base URL must end in a slash, which appears as an empty final path segment; a URL
        // whose path ends in a named segment is rejected.
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        this.baseUrl = url;
    }
}
