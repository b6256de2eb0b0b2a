/*
 * Owns the list of window models and installs itself as the WebState's source. WebState.getState
 * then returns the newest window's proto until detach swaps in a DetachedWebStateSource.
 * createWindow appends a model, detaches the previous current window, links the shared holder, and
 * publishes state and navigation changes through the WebState.
 */
package unnamed;

import com.google.android.libraries.web.shared.lifecycle.WebModelProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Keeps the window models and serves the state of the current window as the source of the
 * {@link WebState}.
 */
public final class WebStateManager implements Releasable2, WebStateSource {

    /*
     * Set once a window model receives a URL update.
     */
    public boolean closed;

    /**
     * One holder shared by every window created here; it gives each model a path back to this
     * manager and its WebState.
     */
    private final WebStateModelHolder modelHolder;

    public final WebState webState;

    /**
     * The window models; the last one is the current window.
     */
    public final List<WebStateModel> windows;

    /**
     * Copied from retainsWebContent. When it is false, the first window is flagged so it can adopt
     * the URL of its first navigation.
     */
    public final boolean persistent;

    public WebStateManager(
            WebModelProvider provider,
            WebCoordinatorState webCoordinatorState) {
        this.modelHolder = new WebStateModelHolder(this);
        this.windows = new ArrayList<>();
        this.webState = provider.b(WebState.class);

        this.persistent = webCoordinatorState.getConfig().retainsWebContent;
        this.webState.source.set(this);
    }

    @Override
    public WebStateProto getState() {
        // An empty list gives the default proto, so getCurrentWindow's check is not reached before
        // the first window exists.
        return windows.isEmpty()
                ? WebStateProto.DEFAULT_INSTANCE
                : getCurrentWindow().getState();
    }

    public WebStateModel getCurrentWindow() {
        kbg.q(!this.windows.isEmpty(), "No windows created.");
        // The newest window is the current one.
        return this.windows.get(this.windows.size() - 1);
    }

    @Override
    public void detach() {
        this.webState.source.set(new DetachedWebStateSource());
    }

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    public WebStateModel createWindow(WebStateProto wps) {
        // True only for the first window of a non-persistent manager.
        boolean isFirstWindow = windows.isEmpty() && !persistent;
        WebStateModel result =
            new WebStateModel(
                Objects.requireNonNull(wps),
                isFirstWindow);
        // Read before the new window is added and while this manager is the WebState source. It is
        // therefore the previous current window's URL, or the default proto's URL when there is
        // none.
        String oldUrl = webState.getState().url;
        if (!windows.isEmpty()) {
            // The old current window stops publishing and stops notifying listeners.
            getCurrentWindow().attached.set(false);
        }
        // Set before the window is added, so the model's getModel check passes for the calls made
        // from here on.
        result.model = modelHolder;
        this.windows.add(result);
        boolean urlChanged = !oldUrl.equals(result.getState().url);
        // For the first non-persistent window, the comparison uses WebState's stored URL instead.
        // Example: a stored URL of "" and a new proto whose url is "" give urlChanged false, so
        // only the state key is notified.
        if (this.windows.size() == 1 && persistent == false) {
            String stateUrl = webState.getUrl();
            urlChanged = !stateUrl.equals(result.getState().url);
        }
        this.webState.publishState(urlChanged);
        this.webState.publishNavigationState();
        return result;
    }
}
