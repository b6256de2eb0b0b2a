package unnamed;

/**
 * Hands each answer to a lens's URI request to the lens engine of the handler's session: the
 * answer is given to the core as the response for the request's URI (WrapperUriResponder).
 */
public final class UriDataConsumer<T> implements Consumer4<T> {
    public final UriRequestHandler handler;

    public UriDataConsumer(UriRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(T response) {
        this.handler.session.subscribeToLensCore(new WrapperUriResponder((UriRequestState) response));
    }
}
