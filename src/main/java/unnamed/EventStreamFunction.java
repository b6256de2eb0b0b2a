/*
 * For each incoming Event, builds one merged observable from three sources. The first is the event
 * itself. The second is a pipeline over the event's visible-items-changed updates that reports
 * analytics and feeds the carousel sink. The third is a deferred source, created per subscription
 * on the renderer scheduler.
 */
package unnamed;

/**
 * Maps an Event to a merged stream of the event, its processed updates and a deferred copy.
 */
public final class EventStreamFunction<T, R> implements Function4 {
   public final EventSource source;
   public final ComponentRegistry scheduler;

   public EventStreamFunction(EventSource source, ComponentRegistry scheduler) {
      this.source = source;
      this.scheduler = scheduler;
   }

   @Override
   public final Object apply(Object value) {
      Event event = (Event) value;
      Observable3 just = Observable3.just(event);
      // delegates to Event interface
      Observable3 updates = event.toObservable();
      AnalyticsHandler handler = ((CameraComponent2) this.source.component).environment();

      // The observeOn hop to the cache scheduler comes before carouselItemsSink, so the sink stage
      // and the later flatMap are scheduled there. Every subscribe stage is given no-op error and
      // completion callbacks.
      return Observable3.merge(just,
            updates
               .filter(TypePredicate.IS_VISIBLE_ITEMS_CHANGED)
               .map(new TypeMapper(VisibleItemsChanged.class))
               .subscribe(new AnalyticsMapper<>(handler),
                     Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION)
               .map(EventMapper.MAPPER)
               .observeOn(this.scheduler.getCache())
               .subscribe(((CameraComponent2) this.source.component).carouselItemsSink,
                     Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION)
               .flatMap(Mappers.TO_OBSERVABLE),
            Observable3.defer(new EventSupplier<>(event))
               .subscribeOn(this.scheduler.getRenderer())
      );
   }
}
