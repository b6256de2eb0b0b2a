package unnamed;

/**
 * Function that wraps each StringPairKey in a RequestWrapper and returns whatever the owner's
 * handler gives for it.
 */
public final class RequestMapper3<T, R> implements Function4 {
    public final RequestHandler owner;

    public RequestMapper3(RequestHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        StringPairKey key = (StringPairKey) o;
        return owner.handler.handle(new RequestWrapper(key));
    }
}
