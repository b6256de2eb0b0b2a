/*
 * Static factory that builds a WebStateManager, which registers itself as the WebState's source on
 * construction.
 */
package unnamed;

import com.google.android.libraries.web.shared.lifecycle.WebModelProvider;

/**
 * Creates {@link WebStateManager} instances.
 */
public final class WebStateManagerFactory {
    public static WebStateManager create(
            WebModelProvider provider,
            WebCoordinatorState webCoordinatorState) {
        return new WebStateManager(provider, webCoordinatorState);
    }
}
