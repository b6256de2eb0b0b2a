/*
 * Adapts an EventTransform into a stream and sink pair. The sink is the transform's own events
 * consumer. The stream is built from a StateEmitter, mapped through Mappers.TO_STATE, stripped of
 * consecutive duplicates, and subscribed on the transform's scheduler.
 */
package unnamed;

public final class LensObservableHolder implements EventTransform {
    public final AnalyticsHandler config;
    public final Observable3<Transformers> observable;
    public final Consumer4<ViewMidpoints> events;

    public LensObservableHolder(EventTransform eventTransform, AnalyticsHandler handler) {
        this.config = handler;
        // The argument must be an EventTransformImpl; any other EventTransform throws
        // ClassCastException here.
        EventTransformImpl eventTransformImpl = (EventTransformImpl) eventTransform;
        this.events = eventTransformImpl.events;
        this.observable = Observable3.create(new StateEmitter<Transformers>(this, eventTransform)).map(Mappers.TO_STATE).distinctUntilChanged().subscribeOn(((EventTransformImpl) eventTransform).scheduler);
    }

    @Override
    public final Observable3<Transformers> stream() {
        return this.observable;
    }

    @Override
    public final Consumer4<ViewMidpoints> sink() {
        return this.events;
    }
}
