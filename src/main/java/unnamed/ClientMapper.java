/*
 * Maps each Host to the future that the pending executor of its presenter returns when it runs the
 * stored marker.
 */
package unnamed;

public final class ClientMapper<T, R> implements Function4 {
    public final EmptyMarker10 marker;

    public ClientMapper(EmptyMarker10 marker) {
        this.marker = marker;
    }

    @Override
    public final Object apply(Object t) {
        return ((RequestExecutor) ((LensUiPresenter) ((Host) t).getPresenter()).pending.get()).executeFuture(this.marker);
    }
}
