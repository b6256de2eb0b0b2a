package unnamed;

/**
 * Maps each lens session of a StateController to its stage: while the controller's flag is on, the
 * completable that the controller's mapper makes of the session's network record; nothing while it
 * is off. A newer flag value drops the stage of the older one.
 */
public final class StateMapper<T, R> implements Function4 {
    public final SingleSource owner;

    public StateMapper(SingleSource owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object value) {
        Host host = (Host) value;
        StateController controller = this.owner.source;
        return controller.enabledObservable.distinctUntilChanged().switchMap(enabled -> enabled
                ? controller.mapper.transform(host.networkRecord()).wrap((Observable3) EmptyObservable.EMPTY)
                : EmptyObservable.EMPTY);
    }
}
