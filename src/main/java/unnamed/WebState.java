/*
 * Holds the shared per-window web state in AtomicReferences: a set of navigation observers, the
 * listener slots, an optional state source and a URL. getState prefers the installed source and
 * otherwise builds a proto from the stored URL. publishState and publishNavigationState post
 * kug.p(null) to the event sink under descriptor keys that end in the coordinator state id. A URL
 * change also reaches the URL listeners of every registered observer.
 */
package unnamed;

/**
 * Holds the web state shared by the models of a window: the navigation observers, the listeners,
 * the state source and the current URL. State changes are published to the event sink.
 */
public final class WebState implements Releasable2 {

    /**
     * The source of web state that can provide a WebState proto.
     */
    public final java.util.concurrent.atomic.AtomicReference<WebStateSource> source;

    /**
     * Listener for WebState updates.
     */
    public final java.util.concurrent.atomic.AtomicReference<WebStateListener> listener;

    /**
     * Listener notified whenever the state changes.
     */
    public final java.util.concurrent.atomic.AtomicReference<LoadListener> loadListener;

    /**
     * The current URL.
     */
    private final java.util.concurrent.atomic.AtomicReference<String> currentUrl;

    /**
     * Coordinator state id appended to every descriptor key, which keeps each state's keys apart;
     * id 7 yields "android.libraries.web.data.WebState_7".
     */
    private final long stateId;

    /**
     * Event sink that state changes are published to.
     */
    private final MainThreadExecutor eventSink;

    /**
     * The navigation observers for web view.
     */
    public final java.util.concurrent.atomic.AtomicReference<java.util.Set<WebNavigationObserver>> observers;

    /**
     * Copied from the config's retainsWebContent, and decides which proto shape getState builds
     * from the URL.
     */
    private final boolean persistent;

    public WebState(WebCoordinatorState webCoordinatorState, MainThreadExecutor eventSink) {
        this.observers = new java.util.concurrent.atomic.AtomicReference<>(new java.util.HashSet<>());
        this.listener = new java.util.concurrent.atomic.AtomicReference<>();
        this.loadListener = new java.util.concurrent.atomic.AtomicReference<>();
        // The URL starts empty, so getState returns the default proto until a source is installed
        // or the URL becomes non-empty.
        this.currentUrl = new java.util.concurrent.atomic.AtomicReference<>("");
        this.source = new java.util.concurrent.atomic.AtomicReference<>();
        this.eventSink = eventSink;

        this.stateId = webCoordinatorState.getId();
        this.persistent = webCoordinatorState.getConfig().retainsWebContent;
    }

    public String getUrl() {
        return currentUrl.get();
    }

    java.util.Set<WebNavigationObserver> getObservers() {
        return observers.get();
    }

    @Override
    public void detach() {}

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    public WebStateListener getListener() {
        return listener.get();
    }

    /**
     * Resolution order: a non-null source wins outright. Otherwise an empty URL yields
     * DEFAULT_INSTANCE. Otherwise the URL goes into a new proto, nested in a navigation when
     * persistent and set on the url field when not.
     */
    public WebStateProto getState() {
        WebStateSource source = this.source.get();
        if (source != null) {
            return source.getState();
        }
        if (!currentUrl.get().isEmpty()) {
            if (persistent) {
                lhk stateBuilder = WebStateProto.DEFAULT_INSTANCE.m();
                lhk navigationBuilder = NavigationProto.DEFAULT_INSTANCE.m();
                String url = currentUrl.get();
                // In this class every write into a builder's message b comes after this c check
                // and p() call, and the proto returned by k() is the result.
                if (navigationBuilder.c) {
                    navigationBuilder.p();
                    navigationBuilder.c = false;
                }
                NavigationProto navigation = (NavigationProto) navigationBuilder.b;
                // getClass() throws NullPointerException for a null URL before the URL is stored.
                url.getClass();
                // Bit 1 marks url_ as present, and bit 2 below marks displayUrl_.
                navigation.bitField0_ |= 1;
                navigation.url_ = url;
                // The display URL is set to the same URL.
                String displayUrl = currentUrl.get();
                if (navigationBuilder.c) {
                    navigationBuilder.p();
                    navigationBuilder.c = false;
                }
                NavigationProto navigationWithDisplayUrl = (NavigationProto) navigationBuilder.b;
                displayUrl.getClass();
                navigationWithDisplayUrl.bitField0_ |= 2;
                navigationWithDisplayUrl.displayUrl_ = displayUrl;
                if (stateBuilder.c) {
                    stateBuilder.p();
                    stateBuilder.c = false;
                }
                WebStateProto state = (WebStateProto) stateBuilder.b;
                NavigationProto builtNavigation = (NavigationProto) navigationBuilder.k();
                builtNavigation.getClass();
                // The built navigation goes into the state with presence bit 0x40. Example: URL u
                // gives a state whose navigation has url_ and displayUrl_ both set to u and
                // bitField0_ 3.
                state.navigation = builtNavigation;
                state.bitField0_ |= 0x40;
                return (WebStateProto) stateBuilder.k();
            }
            // Non-persistent case: the URL is set directly on the state's url field with presence
            // bit 1, and no navigation is added.
            lhk stateBuilder = WebStateProto.DEFAULT_INSTANCE.m();
            String url = currentUrl.get();
            if (stateBuilder.c) {
                stateBuilder.p();
                stateBuilder.c = false;
            }
            WebStateProto state = (WebStateProto) stateBuilder.b;
            url.getClass();
            state.bitField0_ |= 1;
            state.url = url;
            return (WebStateProto) stateBuilder.k();
        }
        // Reached only with no source and an empty URL.
        return WebStateProto.DEFAULT_INSTANCE;
    }

    /**
     * Key under which full state changes are published; WebStateBinder also uses it to key its
     * state provider.
     */
    final Descriptor getStateKey() {
        return DescriptorFactory.create(
                "android.libraries.web.data.WebState_" + stateId);
    }

    public void publishNavigationState() {
        eventSink.notifyChanged(
                kug.p(null),
                DescriptorFactory.create(
                        "android.libraries.web.data.WebNavigationState_" + stateId));
    }

    /**
     * The state key is always notified. With urlChanged, the current-URL key is notified too, and
     * then every URL listener of every registered observer runs on the calling thread, in no
     * defined order.
     */
    final void publishState(boolean urlChanged) {
        eventSink.notifyChanged(kug.p(null), getStateKey());
        if (urlChanged) {
            eventSink.notifyChanged(
                    kug.p(null),
                    DescriptorFactory.create(
                            "android.libraries.web.data.WebState.currentUrl_" + stateId));
            // Iterates the live set that getObservers returns, not a copy.
            for (WebNavigationObserver observer : getObservers()) {
                getState();
                for (UrlListener listener : observer.urlListeners.values()) {
                    listener.onUrlChanged();
                }
            }
        }
    }
}
