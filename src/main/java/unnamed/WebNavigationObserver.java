package unnamed;

import com.google.android.libraries.web.shared.lifecycle.WebModelProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link WebNavigationObserver} groups listeners to navigation events. It registers itself with
 * the {@link WebState} and unregisters on detach.
 */
public final class WebNavigationObserver implements Releasable2 {

    /**
     * Listeners notified when loading finishes.
     */
    public final Map<Integer, StartListener> startListeners;

    /**
     * Listeners notified when the navigation is updated.
     */
    public final Map<Integer, PageStartListener> finishListeners;

    /**
     * A map of error listeners.
     */
    public final Map<Integer, ErrorListener> errorListeners;

    /**
     * Listeners notified when rendering starts.
     */
    public final Map<Integer, ProgressListener> progressListeners;

    /**
     * Listeners notified when the URL changes.
     */
    public final Map<Integer, UrlListener> urlListeners;

    /**
     * The {@link WebState} instance.
     */
    private final WebState webState;

    /**
     * Registering in the constructor makes every observer reachable from the shared WebState. It
     * stays in the set until detach runs.
     */
    public WebNavigationObserver(WebModelProvider provider) {
        // Concurrent maps let listeners be added or removed while notification loops iterate over
        // them.
        this.urlListeners = new ConcurrentHashMap<>();

        this.startListeners = new ConcurrentHashMap<>();
        this.finishListeners = new ConcurrentHashMap<>();
        this.errorListeners = new ConcurrentHashMap<>();
        this.progressListeners = new ConcurrentHashMap<>();

        this.webState = provider.b(WebState.class);
        this.webState.observers.get().add(this);
    }

    @Override
    public void detach() {
        // Removal matches by identity, since equals is not overridden here.
        webState.observers.get().remove(this);
    }

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}
}
