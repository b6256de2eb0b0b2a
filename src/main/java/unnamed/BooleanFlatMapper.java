/*
 * Maps a Boolean to a Flowable: false becomes a single false, and true becomes
 * EmptyObservable.EMPTY flat-mapped through ShutterStateMapper, falling back to false.
 */
package unnamed;

public final class BooleanFlatMapper<T, R> implements Function4 {
    public final MultiFlowSource owner;

    public BooleanFlatMapper(MultiFlowSource multiFlowSource) {
        this.owner = multiFlowSource;
    }

    @Override
    public final Object apply(Object obj) {
        // Unboxing throws NullPointerException on null input and ClassCastException on any input
        // that is not a Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Observable3 just;
        if (booleanValue) {
            this.owner.config.getClass();
            just = EmptyObservable.EMPTY.flatMap(new ShutterStateMapper(this)).defaultIfEmpty(Boolean.valueOf(false));
        } else {
            just = Observable3.just(Boolean.valueOf(false));
        }
        return just.toFlowable();
    }
}
