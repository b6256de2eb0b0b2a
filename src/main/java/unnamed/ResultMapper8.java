/*
 * Maps stream values in one of two modes fixed by the constructor: the two-argument form gives
 * mode 0 and the three-argument form gives mode 1. The byte arrays only pick the overload.
 */
package unnamed;

public final class ResultMapper8<T, R> implements Function4 {
    public final StreamSource source;
    private int mode;

    public ResultMapper8(StreamSource source, byte[] ignored) {
        this.source = source;
    }

    public ResultMapper8(StreamSource source, byte[] ignored, byte[] ignored1) {
        this.mode = 1;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                Node node = (Node) obj;
                if (node instanceof Leaf) {
                    // Only Leaf nodes build a stream from source.provider; any other node emits
                    // EmptyState once.
                    return StateStreamProvider.buildStream(source.provider, node.value);
                }
                return Observable3.just(EmptyState.INSTANCE);
            }
            default: {
                Preconditions6 preconditions6 = (Preconditions6) obj;
                if (preconditions6 instanceof FailureResult) {
                    Throwable cause = ((FailureResult) preconditions6).cause;
                    // Throws the cause itself, checked or not, without wrapping it.
                    throw ResultMapper8.<RuntimeException>rethrow(cause);
                }
                if (!ObjectsUtil.areEqual(preconditions6, SuccessResult.INSTANCE)) {
                    // Any value other than a failure or SuccessResult.INSTANCE is rejected.
                    throw new InvalidStateException();
                }
                return (Observable3) source.provider.stateSupplier.get();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
