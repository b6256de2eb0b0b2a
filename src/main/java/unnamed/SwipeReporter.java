package unnamed;

/**
 * The lens session's swipe plugin (ComponentBuilder6, "reportLensSwipes"): while its scope is open,
 * each lens swipe among the carousel's selection events goes to the business event relay, on the
 * registry's scheduler.
 */
public final class SwipeReporter implements ScopedComponentProvider {
    public final Observable3<Host> lenses;
    public final Observable3<CollectionsEvents> collectionsEvents;
    public final Observable3<SelectionEvent> selections;
    public final Relay<TimestampSource> events;
    public final ComponentRegistry registry;

    public SwipeReporter(Observable3<Host> lenses, Observable3<CollectionsEvents> collectionsEvents,
            Observable3<SelectionEvent> selections, Relay<TimestampSource> events, ComponentRegistry registry) {
        this.lenses = lenses;
        this.collectionsEvents = collectionsEvents;
        this.selections = selections;
        this.events = events;
        this.registry = registry;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.toObservable(this);
    }

    @Override
    public final Disposable getScope() {
        return this.selections
                .ofType(LensSwipe.class)
                .observeOn(this.registry.getScheduler())
                .subscribe(this.events::accept, Functions.ERROR_CONSUMER);
    }
}
