package unnamed;

/** What a name resolver (HttpResponse) is started with, and reports its results to. */
public interface CallContext {
    /** The target could not be resolved. */
    void onError(ResponseSource error);

    /** The target resolved to these addresses. */
    void onResult(ResolvedAddresses3 addresses);
}
