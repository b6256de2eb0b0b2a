/*
 * Tracks in-flight URI data requests by their id. Each request goes through UriRequestRouter into
 * an observable, which is subscribed, and the resulting Disposable is stored in requests so that
 * cancelRequest can dispose it. A new request with an id already in the map disposes the earlier
 * subscription. A ResourceReleaser for this handler is added to the session's disposables.
 */
package unnamed;

import com.looksery.sdk.domain.UriRequest;
import com.looksery.sdk.listener.UriListener;

import java.util.concurrent.ConcurrentHashMap;

public final class UriRequestHandler implements UriListener {
    public final ConcurrentHashMap<String, Disposable> requests;
    public final Iterable<CompositeListener> providers;
    public final MultiComponentScope session;

    public UriRequestHandler(MultiComponentScope session, Iterable<?> providers) {
        this.session = session;
        this.providers = (Iterable<CompositeListener>) providers;
        this.requests = new ConcurrentHashMap<>();
        // Registers a ResourceReleaser for this handler with the session's disposables.
        session.addDisposable(ActionFactory.create(new ResourceReleaser(this)));
    }

    @Override
    public final void cancelRequest(String requestId) {
        // Removing before disposing means an unknown id does nothing, and the same id cannot be
        // disposed twice through this map.
        Disposable remove = this.requests.remove(requestId);
        if (remove != null) {
            remove.dispose();
        }
    }

    @Override
    public final void requestUriData(UriRequest uriRequest) {
        UriRequestRouter uriRequestRouter = new UriRequestRouter(this);
        Observable3 observable = Observable3.just(uriRequest).flatMap(uriRequestRouter);
        String description = "request[" + uriRequest + "]";
        // The subscription sends data to UriDataConsumer, sends errors to
        // Functions.ERROR_CONSUMER, and attaches RemoveRequestAction for this request through
        // CleanupObservable.
        Disposable subscription = new CleanupObservable<>(observable, new RemoveRequestAction(this, uriRequest)).subscribe(new UriDataConsumer<>(this), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        // put returns any subscription already stored under the same id; disposing it leaves only
        // the newest request running.
        Disposable previous = this.requests.put(uriRequest.getId(), subscription);
        if (previous != null) {
            previous.dispose();
        }
    }
}
