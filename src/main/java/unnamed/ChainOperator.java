/*
 * Turns a stream into a completion by mapping it with a CompletionMapper fetched from the Lazy on
 * each apply call.
 */
package unnamed;

public final class ChainOperator implements StreamTransformer {
    public final Lazy source;

    public ChainOperator(Lazy source) {
        this.source = source;
    }

    @Override
    public final CompletionSource apply(StreamSource observable) {
        return observable.mapToCompletion((CompletionMapper) this.source.get());
    }
}
