/*
 * Maps a Boolean to a stream: false gives the source's stream and true gives a one-item stream of
 * EmptySignal.INSTANCE.
 */
package unnamed;

public final class BooleanSwitchMapper<T, R> implements MapFunction {
    public final FallbackSource source;

    public BooleanSwitchMapper(FallbackSource source, byte[] bArr) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Boolean input throws ClassCastException, and a null input fails when it is
        // unboxed.
        if (!((Boolean) obj).booleanValue()) {
            return this.source.stream;
        }
        return Observable3.just(EmptySignal.INSTANCE);
    }
}
