/*
 * Maps a Timeouts value to an Observable3. For a BaseDialog it takes the holder's observable and
 * either composes it with a ResultMapper (mode 0) or keeps FLOAT_CUBE-typed items and maps them
 * with a DeactivatedClass ClassFilter (mode 1). Any other value yields the empty observable.
 */
package unnamed;

public final class ResponseMapper3<T, R> implements Function4 {
    public final ObservableHolder holder;
    /**
     * Fixed by the constructor: 0 by default, 1 with the byte[] overload.
     */
    private int mode;

    public ResponseMapper3(final ObservableHolder holder) {
        this.holder = holder;
    }

    public ResponseMapper3(final ObservableHolder holder, final byte[] unused) {
        this.mode = 1;
        this.holder = holder;
    }

    @Override
    public final Object apply(final Object value) {
        switch (this.mode) {
            case 0:
                // Any non-null value that is not a Timeouts fails this cast.
                if ((Timeouts) value instanceof BaseDialog) {
                    final Observable3 observable = holder.getObservable();
                    return observable.compose(new ResultMapper<>((byte[]) null));
                }
                return EmptyObservable.EMPTY;
            default:
                if ((Timeouts) value instanceof BaseDialog) {
                    final Observable3 observable3 = holder.getObservable();
                    return observable3.ofType(TypeMatcher.FLOAT_CUBE).map(new ClassFilter<>(DeactivatedClass.class));
                }
                return EmptyObservable.EMPTY;
        }
    }
}
