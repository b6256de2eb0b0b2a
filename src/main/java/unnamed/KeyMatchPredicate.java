package unnamed;

public final class KeyMatchPredicate<T> implements Filter2 {
    public final BridgeRequest key;

    public KeyMatchPredicate(BridgeRequest key) {
        this.key = key;
    }

    /** An answer passes when it is for this request: its id (kind) is the request's. */
    @Override
    public final boolean test(Object t) {
        return ObjectsUtil.areEqual(((UriRequestState) t).getKind(), this.key.source);
    }
}
