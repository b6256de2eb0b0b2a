package unnamed;

/**
 * A source that signals only completion or an error to a ResultObserver2; DeferredSingle is one.
 */
public interface CompletionSource {
    void subscribe(ResultObserver2 observer);
}
