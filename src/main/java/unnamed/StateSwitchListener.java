package unnamed;

/**
 * A {@link Consumer4} with two modes: in the default mode it emits to the host output unless the
 * value is a {@link TerminalEvent}; in the second mode it maps a {@link Request} to an event for
 * the host dispatcher.
 */
public final class StateSwitchListener<T> implements Consumer4 {

    public final HostContext host;
    private int mode;

    public StateSwitchListener(HostContext host) {
        this.host = host;
    }

    /**
     * The array's contents are not read; passing any array selects the request mode.
     */
    public StateSwitchListener(HostContext host, byte[] marker) {
        mode = 1;
        this.host = host;
    }

    @Override
    public final void accept(Object value) {
        // Mode 0 expects a GoalEvent and mode 1 a Request; any other value fails the cast.
        switch (mode) {
            case 0:
                // Terminal events are swallowed; every other goal event emits the empty singleton.
                if (!((GoalEvent) value instanceof TerminalEvent)) {
                    this.host.output.emit(EmptySingleton3.INSTANCE);
                    return;
                }
                return;
            default: {
                // Maps each of the five known request singletons to its event singleton.
                Request requested = (Request) value;
                AnalyticsHandler dispatcher = this.host.dispatcher;
                AbstractEvent event;
                if (Equality.areEqual(requested, EmptyTask.INSTANCE)) {
                    event = TaskEvent.INSTANCE;
                } else if (Equality.areEqual(requested, EmptyHolder5.INSTANCE)) {
                    event = HolderEvent.INSTANCE;
                } else if (Equality.areEqual(requested, NoOpSerializer.INSTANCE)) {
                    event = SerializerEvent.INSTANCE;
                } else if (Equality.areEqual(requested, EmptyCompletable.INSTANCE)) {
                    event = DefaultBehavior.INSTANCE;
                } else {
                    // Any request outside the five known ones throws instead of being dropped.
                    if (!Equality.areEqual(requested, DefaultResult.INSTANCE)) {
                        throw new InvalidStateException();
                    }
                    event = NoOpLens.INSTANCE;
                }
                dispatcher.handle(event);
                return;
            }
        }
    }

}
