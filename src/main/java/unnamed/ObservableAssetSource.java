package unnamed;

/** The load of one remote asset: completes when its stream completes, with its error if it fails; the items are dropped. */
public final class ObservableAssetSource extends DeferredSingle {
    public final Observable3 source;

    public ObservableAssetSource(Observable3 source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        this.source.ignoreElements().subscribe(observer);
    }
}
