/*
 * Maps each AppEvent to the result of dispatching a DispatchRequest, built from the event and
 * null, through the EventDispatcher looked up in the context's registry on every call.
 */
package unnamed;

public final class EventDispatchFunction<T, R> implements Function4 {
    public final DispatchContext context;

    public EventDispatchFunction(DispatchContext context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        AppEvent event = (AppEvent) obj;
        return this.context.registry.lookup(EventDispatcher.class).dispatch(new DispatchRequest<>(event, null));
    }
}
