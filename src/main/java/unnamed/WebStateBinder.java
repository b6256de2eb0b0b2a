/*
 * Exposes the window's WebState proto. createStateProvider pairs a WebStateKeyProvider, which
 * calls back into getState, with the WebState's state key. getState reads the value for
 * WebState.class through the provider.
 */
package unnamed;

import com.google.android.libraries.web.shared.lifecycle.WebModelProvider;

/**
 * Provides the {@link WebState} proto of the window through the {@link WebModelProvider}.
 */
public final class WebStateBinder {

    private final WebModelProvider provider;

    private final ExecutorHelper registry;

    public WebStateBinder(
            WebModelProvider provider,
            ExecutorHelper registry, byte[] _arolla_build_ignore, byte[] _arolla_build_ignore2) {
        this.registry = registry;
        this.provider = provider;
    }

    public jfr<WebStateProto, Descriptor> createStateProvider() {
        return ExecutorHelper.create(
                new WebStateKeyProvider(this), provider.b(WebState.class).getStateKey());
    }

    /**
     * WebStateProto.DEFAULT_INSTANCE is passed as the last argument, together with the BOOLEAN_2D
     * mapper.
     */
    public WebStateProto getState() {
        return provider
            .a
            .a()
                .b(
                    WebState.class,
                    ValueMapper.BOOLEAN_2D,
                    WebStateProto.DEFAULT_INSTANCE
                );
    }
}
