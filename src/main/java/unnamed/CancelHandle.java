package unnamed;

/** A subscription that its observer can cancel once; disposing it cancels it. */
public interface CancelHandle extends Disposable {
    void cancel();

    boolean isCancelled();

    @Override
    default void dispose() {
        cancel();
    }

    @Override
    default boolean isDisposed() {
        return isCancelled();
    }
}
