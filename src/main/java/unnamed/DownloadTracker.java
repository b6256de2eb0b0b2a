/*
 * Starts a pipeline that pairs each lens interface state with the latest tracker action. The
 * pipeline is observed on the registry's scheduler and subscribed with no-op handlers, and the
 * returned disposable stops it.
 */
package unnamed;

public final class DownloadTracker implements StreamTask {
    public final Observable3<TrackerAction> actions;
    public final CtaSource<CtaState, CtaState> eventMapper;
    public final LensPresenter lenses;
    public final ComponentRegistry scheduler;

    public DownloadTracker(Observable3 actions, CtaSource eventMapper, LensPresenter lenses, ComponentRegistry scheduler) {
        this.actions = actions;
        this.eventMapper = eventMapper;
        this.lenses = lenses;
        this.scheduler = scheduler;
    }

    @Override
    public final Observable3<Object> stream() {
        return CtaStreams.from(this);
    }

    @Override
    public final Disposable start() {
        Dispatcher2 d1 = new Dispatcher2();
        // replay().refCount() lets the combine and the pause filter share one mapped state
        // subscription, which is dropped once both unsubscribe.
        Observable3 stateStream = this.lenses.lensStates.map(TypedMapper3.toInterfaceState).compose(this.eventMapper).replay().refCount();
        Observable3<TrackerAction> actionStream = this.actions;
        Observable3 cond = stateStream.filter(new InstanceFilter<>(PausedState.class)).cast(PausedState.class);
        // Actions are only taken until the lens state reports a pause.
        TakeUntilObservable2 ctaStream = new TakeUntilObservable2<>(actionStream, cond);
        // combineLatest emits nothing until both the state stream and the action stream have
        // produced a value.
        d1.add(Observable3.combineLatest(stateStream, ctaStream, StateCombiner.DEFAULT).observeOn(this.scheduler.getScheduler()).subscribe(Functions.EMPTY_CONSUMER, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION));
        return d1;
    }
}
