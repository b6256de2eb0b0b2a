/*
 * start() maps the state store's updates, passes them through the mapper, and shares the result.
 * It ends the trigger source with TakeUntilObservable2 once the filtered states emit, and combines
 * the latest trigger and state. The combined stream is observed on the registry's renderer
 * scheduler and subscribed with fixed handlers.
 */
package unnamed;

public final class ObservableCombiner implements ObservableComponent {
    public final Observable3<TriggerEvent> source;
    public final StateStore stateStore;
    public final StreamTransformer<StateChange, StateChange> mapper;
    public final ComponentRegistry dependencies;

    public ObservableCombiner(Observable3 source, StateStore stateStore, StreamTransformer mapper, ComponentRegistry dependencies) {
        this.source = source;
        this.stateStore = stateStore;
        this.mapper = mapper;
        this.dependencies = dependencies;
    }

    @Override
    public final Observable3<Object> asObservable() {
        return ObservableComponents.toObservable(this);
    }

    @Override
    public final Disposable start() {
        // states is used twice below: once for the stop signal and once as a combineLatest input.
        Observable3 states = this.stateStore.observe().map(ngi.n).compose(this.mapper).share();
        Observable3<TriggerEvent> source = this.source;
        Observable3 filtered = states.filter(nbk.j);
        // Each start call subscribes again, and the caller owns the returned Disposable.
        return Observable3.combineLatest(new TakeUntilObservable2<>(source, filtered), states, oes.a).observeOn(this.dependencies.getRenderer()).subscribe(mak.f, sab.e, sab.c);
    }
}
