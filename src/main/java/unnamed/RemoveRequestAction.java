/*
 * Removes a URI request's entry by id from its owning handler's request table and disposes the
 * removed Disposable.
 */
package unnamed;

import com.looksery.sdk.domain.UriRequest;

public final class RemoveRequestAction implements Action {
    public final UriRequestHandler owner;
    public final UriRequest request;

    public RemoveRequestAction(UriRequestHandler uriRequestHandler, UriRequest uriRequest) {
        this.owner = uriRequestHandler;
        this.request = uriRequest;
    }

    @Override
    public final void run() {
        Disposable disposable = owner.requests
                .remove(this.request.getId());
        // An id with no entry is ignored.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
