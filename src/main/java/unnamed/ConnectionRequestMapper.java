/*
 * Maps each incoming connection event to an Observable3. A ConnectedEvent loads the action groups
 * for its id and streams them through GroupsStreamMapper. A SaveAction saves its payload under its
 * id and emits SavedState.INSTANCE. Both kinds of work run on the engine's scheduler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ConnectionRequestMapper<T, R> implements Function3 {

    public final ConnectionOwner owner;

    public ConnectionRequestMapper(final ConnectionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object o) {
        final ConnectionEvent action = (ConnectionEvent) o;
        final Observable3 result;
        if (action instanceof ConnectedEvent) {
            final ActionEngine engine = owner.session.engine;
            final ActionId actionId = ((ConnectedEvent) action).actionId;
            final ActionGroupLoader loader = new ActionGroupLoader<>(engine, actionId);
            // The loader is wrapped in a callable single and subscribed on the engine's scheduler.
            // The mapper receives the original event, so the stream it builds can refer back to
            // it.
            final Single2 groups = new CallableSingle<>(loader).subscribeOn(engine.schedulers.scheduler());
            result = new MappingPublisher<>(groups, new GroupsStreamMapper<>(action)).toObservable();
        } else {
            // Only ConnectedEvent and SaveAction are handled; any other event throws
            // InvalidStateException.
            if (!(action instanceof SaveAction)) {
                throw new InvalidStateException();
            }
            final ActionEngine engine = owner.session.engine;
            final SaveAction saveAction = (SaveAction) action;
            final ActionId actionId = saveAction.actionId;
            final byte[] payload = saveAction.payload;
            ClockHolder.DEFAULT.read(TimeUnit.MILLISECONDS);
            // The engine, id and payload go to SaveActionCallable. Subscribers see only the mapped
            // SavedState.INSTANCE, never the callable's own result.
            result = TaskSingle.fromCallable(new SaveActionCallable(engine, actionId, payload))
                    .runOn(engine.schedulers.scheduler())
                    .map(SavedState.INSTANCE)
                    .toObservable();
        }
        return result;
    }

}
