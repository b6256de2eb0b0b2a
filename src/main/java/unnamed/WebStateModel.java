/*
 * Holds one window's WebStateProto and replaces it for each loading and navigation event. Each
 * event fills an lhk from the current proto, edits its message b, and installs the proto returned
 * by k() through updateState. updateState notifies the load listener and, for the attached window,
 * publishes through the shared WebState. After each change the attached model informs the WebState
 * listener and the matching listener maps of every navigation observer. The shared WebState is
 * reached only through the holder that WebStateManager.createWindow assigns.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Per-window model reached through a {@link WebStateModelHolder} of a {@link WebStateManager}.
 * Tracks the state proto, the navigation status, the failure and the attached flag.
 */
public final class WebStateModel {
    /**
     * Logger used to report load-status updates that repeat the current value.
     */
    private static final kju LOGGER =
        kju.h("com/google/android/libraries/web/data/internal/WebStateModel");

    /**
     * The model holder through which the shared WebState is reached.
     */
    public WebStateModelHolder model;

    /**
     * The navigation status.
     */
    public final java.util.concurrent.atomic.AtomicReference<NavigationStatus> navigationStatus;

    /**
     * The failure associated with this model.
     */
    public final java.util.concurrent.atomic.AtomicReference<FailureProto> failure;

    /**
     * Whether this model is the attached one; only then are listeners notified.
     */
    public final java.util.concurrent.atomic.AtomicBoolean attached;

    /**
     * Created empty; finishLoading and updateUrl hand each entry a CloseableConsumer.
     */
    private final Set<WebStateCallback> listeners;

    /**
     * True if the pending state change event is not broadcasted yet.
     */
    public boolean pendingNotify;

    /**
     * The webstate proto.
     */
    public final java.util.concurrent.atomic.AtomicReference<WebStateProto> state;

    /**
     * When true and the state URL is still empty, updateUrl copies the navigation's display URL
     * into the state URL.
     */
    private final boolean isFirstWindow;

    public WebStateModel(
            WebStateProto initialState,
            boolean isFirstWindow) {
        this.navigationStatus =
            new java.util.concurrent.atomic.AtomicReference<>(NavigationStatus.DEFAULT);
        this.failure = new java.util.concurrent.atomic.AtomicReference<>();
        // A new model starts attached, and createWindow clears the flag on the previous window
        // when a newer one is added.
        this.attached = new java.util.concurrent.atomic.AtomicBoolean(true);
        this.listeners = new HashSet<>();
        this.pendingNotify = false;
        this.isFirstWindow = isFirstWindow;
        this.state = new java.util.concurrent.atomic.AtomicReference<WebStateProto>(initialState);
    }

    /**
     * Takes a builder that holds a WebStateProto. A status equal to the current one, with an
     * unknown number read as UNSPECIFIED, is logged but still written, along with presence bit 2.
     */
    public static void setLoadStatus(lhk state, LoadStatus status) {
        LoadStatus currentStatus = LoadStatus.forNumber(((WebStateProto) state.b).loadStatus);
        if ((currentStatus == null ? LoadStatus.UNSPECIFIED : currentStatus) == status) {
            LOGGER.b().E(StackTraceSize.LARGE)
                    .D("com/google/android/libraries/web/data/internal/WebStateModel", "updateLoadState", 541, "WebStateModel.java")
                    .p("Updating load state to old value: %s", status.number);
        }
        if (state.c) {
            state.p();
            state.c = false;
        }
        WebStateProto proto = ((WebStateProto) state.b);
        proto.loadStatus = status.number;
        proto.bitField0_ |= 2;
    }

    /**
     * Copies the state without its navigation; -65 is ~0x40, which clears the navigation presence
     * bit. The WebState listener is called even when this model is not attached, and getModel must
     * already have a holder.
     */
    public void onUrlChanged(NavigationProto navigation) {
        WebStateProto current = this.state.get();
        lhk stateBuilder = (lhk) current.I(5);
        stateBuilder.t(current);
        if (stateBuilder.c) {
            stateBuilder.p();
            stateBuilder.c = false;
        }
        WebStateProto result = ((WebStateProto) stateBuilder.b);
        WebStateProto def = WebStateProto.DEFAULT_INSTANCE;
        result.navigation = null;
        result.bitField0_ &= -65;
        this.updateState(
                (WebStateProto) stateBuilder.k());
        WebStateListener listener = this.getModel().getWebState().getListener();
        if (listener != null) {
            listener.onUrlChanged(navigation);
        }
    }

    /**
     * Error precedence: the explicit loadError first, then the stored failure's loadError_
     * (LoadError.DEFAULT when that field is null), else no error. No error gives SUCCESS. Any
     * error gives FAILED and is written to the state's failure field with bit 4.
     */
    public void finishLoading(LoadError loadError) {
        LoadError loadErrorToUse = loadError;
        if (loadErrorToUse == null) {
            FailureProto currentFailure = this.failure.get();
            if (currentFailure != null) {
                loadErrorToUse = currentFailure.loadError_;
                if (loadErrorToUse == null) {
                    loadErrorToUse = LoadError.DEFAULT;
                }
            }
        }
        WebStateProto current = this.state.get();
        lhk stateBuilder = (lhk) current.I(5);
        stateBuilder.t(current);
        setLoadStatus(stateBuilder, loadErrorToUse == null ? LoadStatus.SUCCESS : LoadStatus.FAILED);
        if (stateBuilder.c) {
            stateBuilder.p();
            stateBuilder.c = false;
        }
        WebStateProto result = ((WebStateProto) stateBuilder.b);
        WebStateProto def = WebStateProto.DEFAULT_INSTANCE;
        // Progress is set to 100 with presence bit 16 whatever the outcome.
        int bf = (result.bitField0_ |= 16);
        result.progress = 100;
        if (loadErrorToUse != null) {
            result.failure = loadErrorToUse;
            result.bitField0_ = bf | 4;
        }
        WebStateProto finalState = (WebStateProto) stateBuilder.k();
        this.updateState(finalState);
        this.listeners.stream()
            .forEach(new CloseableConsumer((byte[][]) null));
        // Only the attached model notifies the observers' start listeners and then calls the
        // WebState listener's onFinished with the built state.
        if (this.attached.get()) {
            for (WebNavigationObserver observer : getObservers()) {
                for (StartListener listener : observer.startListeners.values()) {
                    listener.onStart();
                }
            }
            WebStateListener listener = this.getListener();
            if (listener != null) {
                listener.onFinished(finalState);
            }
        }
    }

    /**
     * Returns the live observer set of the shared WebState and needs the holder to be set.
     */
    public Set<WebNavigationObserver> getObservers() {
        return this.getModel().getWebState().getObservers();
    }

    public WebStateListener getListener() {
        return this.getModel().getWebState().getListener();
    }

    public WebStateProto getState() {
        return (WebStateProto) this.state.get();
    }

    /**
     * Builds a FailureProto with the message (bit 1) and the loadError (bit 2). A null argument
     * throws NullPointerException at getClass before the stored failure is replaced. finishLoading
     * reads the stored failure when it is called without an explicit error.
     */
    public void setFailure(LoadError loadError, String message) {
        java.util.concurrent.atomic.AtomicReference<FailureProto> failureRef = this.failure;
        lhk failureBuilder = FailureProto.DEFAULT_INSTANCE.m();
        if (failureBuilder.c) {
            failureBuilder.p();
            failureBuilder.c = false;
        }
        FailureProto proto = (FailureProto) failureBuilder.b;
        message.getClass();
        int bf = (proto.bitField0_ |= 1);
        proto.message_ = message;
        loadError.getClass();
        proto.loadError_ = loadError;
        proto.bitField0_ = bf | 2;
        failureRef.set((FailureProto) failureBuilder.k());
    }

    /**
     * Clears pendingNotify even when the model is detached, so a detached model drops the pending
     * event instead of keeping it for later.
     */
    public void notifyPending() {
        if (this.pendingNotify) {
            this.pendingNotify = false;
            WebStateProto state = (WebStateProto)this.state.get();
            if (this.attached.get()) {
                WebStateListener listener = this.getListener();
                if (listener != null) {
                    listener.onPending(state);
                }
            }
        }
    }

    /**
     * The new proto is installed before any listener runs, so callbacks that read getState see it.
     * The load listener runs whether or not the model is attached. Publishing happens only when
     * attached, with urlChanged true when the url strings differ.
     */
    public void updateState(WebStateProto state) {
        WebStateProto prevState = (WebStateProto) this.state.getAndSet(state);
        LoadListener loadListener = this.getModel().getWebState().loadListener.get();
        if (loadListener != null) {
            loadListener.onStateChanged();
        }
        if (this.attached.get()) {
            this.getModel().getWebState().publishState(!prevState.url.equals((Object) state.url));
        }
    }

    /**
     * Does nothing once LoadStatuses.isFinished accepts the current status. Otherwise it sets
     * RENDERING_AND_RECEIVING_BYTES and tells the state listener only when LoadStatuses.isLoading
     * rejected the previous status.
     */
    public void startLoading() {
        WebStateProto state =
                (WebStateProto) this.state.get();
        LoadStatus loadStatus =
            LoadStatus.forNumber(state.loadStatus);
        if (LoadStatuses.isFinished(loadStatus == null ? LoadStatus.UNSPECIFIED : loadStatus)) {
            return;
        }
        lhk messageBuilder = (lhk) state.I(5);
        messageBuilder.t(state);
        setLoadStatus(messageBuilder, LoadStatus.RENDERING_AND_RECEIVING_BYTES);
        WebStateProto newState = (WebStateProto)messageBuilder.k();
        this.updateState(newState);
        // Reads the status from the pre-update proto, because state still refers to it.
        LoadStatus oldStatus =
            LoadStatus.forNumber(state.loadStatus);
        LoadStatus oldLoadStatus =
                oldStatus != null ? oldStatus : LoadStatus.UNSPECIFIED;
        if (!LoadStatuses.isLoading(oldLoadStatus)) {
            this.notifyState(newState);
        }
        // While the model is attached, progress listeners run on every call that gets past the
        // finished check.
        if (this.attached.get()) {
            for (WebNavigationObserver observer : getObservers()) {
                for (ProgressListener listener : observer.progressListeners.values()) {
                    listener.onProgress();
                }
            }
        }
    }

    /**
     * A detached model stays silent, and a missing listener is skipped.
     */
    public void notifyState(WebStateProto state) {
        if (!this.attached.get()) {
            return;
        }
        WebStateListener listener = this.getListener();
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    /**
     * model is assigned by WebStateManager.createWindow after construction. Calls made before that
     * pass null to Checks.checkNotNull.
     */
    public WebStateModelHolder getModel() {
        WebStateModelHolder holder = this.model;
        Checks.checkNotNull(holder);
        return holder;
    }

    /**
     * Marks the owning manager closed when a holder is set. It then merges a normalized copy of
     * the navigation into the state and fires the navigation callbacks.
     */
    public void updateUrl(NavigationProto navigation) {
        int transitionType = navigation.type;
        WebStateModelHolder holder = this.model;
        if (holder != null) {
            WebStateManager manager = holder.manager;
            manager.closed = true;
        }
        WebStateProto prevState = (WebStateProto) this.state.get();
        lhk builder = (lhk) prevState.I(5);
        builder.t(prevState);
        // A null display URL becomes empty. The same string is then written as both displayUrl_
        // (bit 2) and url_ (bit 1), with bit 32 set and userInitiated forced to false.
        String displayUrl = com.google.common.base.Strings.nullToEmpty(navigation.displayUrl_);

        lhk navBuilder = (lhk) navigation.I(5);
        navBuilder.t(navigation);
        if (navBuilder.c) {
            navBuilder.p();
            navBuilder.c = false;
        }
        NavigationProto navProto = (NavigationProto) navBuilder.b;
        displayUrl.getClass();
        int navBf = (navProto.bitField0_ |= 2);
        navProto.displayUrl_ = displayUrl;
        displayUrl.getClass();
        int navBfWithUrl = navProto.bitField0_ = navBf | 1;
        navProto.url_ = displayUrl;
        navProto.bitField0_ = navBfWithUrl | 32;
        navProto.userInitiated = false;
        NavigationProto newNav = (NavigationProto)navBuilder.k();

        // A state without a navigation starts from the default navigation.
        NavigationProto navigation2 = ((WebStateProto) builder.b).navigation;
        if (navigation2 == null) {
            navigation2 = NavigationProto.DEFAULT_INSTANCE;
        }

        lhk builder2 = (lhk) navigation2.I(5);
        builder2.t(navigation2);
        // The builder is loaded with the existing navigation and then with newNav, and the built
        // result becomes the state's navigation with bit 64.
        builder2.t(newNav);
        NavigationProto mergedNav = (NavigationProto)builder2.k();

        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        WebStateProto result = (WebStateProto) builder.b;
        mergedNav.getClass();
        result.navigation = mergedNav;
        int bf = (result.bitField0_ |= 64);
        // navigationStatus is set to 1 with presence bit 256.
        result.navigationStatus = 1;
        result.bitField0_ = bf | 256;
        // Only the first window of a non-persistent manager, and only while its URL is empty,
        // takes its URL from the navigation. Example: an empty URL and display URL d give url d
        // with bit 1 set, so updateState sees a URL change.
        if (prevState.url.isEmpty() && this.isFirstWindow) {
            String initialUrl = mergedNav.displayUrl_;
            if (builder.c) {
                builder.p();
                builder.c = false;
            }
            WebStateProto rebuilt = (WebStateProto) builder.b;
            initialUrl.getClass();
            rebuilt.bitField0_ = 1 | rebuilt.bitField0_;
            rebuilt.url = initialUrl;
        }
        WebStateProto newState = (WebStateProto) builder.k();
        // The state is installed before the callbacks below, which run in this order: the
        // registered callbacks, onNavigationUpdated, each observer's finishListeners, then
        // onUrlUpdated.
        this.updateState(newState);
        this.listeners
                .stream()
                .forEach(
                        new CloseableConsumer((float[]) null));
        if (this.attached.get()) {
            WebStateListener listener = this.getListener();
            if (listener != null) {
                listener.onNavigationUpdated(mergedNav);
            }
        }
        // attached is read again here, so a change between the two checks takes effect for these
        // callbacks.
        if (this.attached.get()) {
            for (WebNavigationObserver observer : getObservers()) {
                for (PageStartListener listener : observer.finishListeners.values()) {
                    listener.onPageStart();
                }
            }
            WebStateListener listener = this.getListener();
            if (listener != null) {
                listener.onUrlUpdated(newState);
            }
        }
    }
}
