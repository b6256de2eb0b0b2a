/*
 * On each event it ignores the argument and pushes a debug state to the session's state consumer.
 * The state is InternalDebugState.INSTANCE when mode is INTERNAL_DEBUG, and
 * EmptyStateHolder2.INSTANCE otherwise.
 */
package unnamed;

public final class ModeEventConsumer<T> implements rjb<Object> {
    public final LensStreamFactory component;
    public final DebugMode mode;

    public ModeEventConsumer(LensStreamFactory lensStreamFactory, DebugMode debugMode) {
        this.component = lensStreamFactory;
        this.mode = debugMode;
    }

    @Override
    public final void a(Object lastStub) {
        rjb<StateUpdate> consumer2;
        StubBaseComponent debugState;

        // Both branches fetch the same consumer; only the pushed state depends on mode. A null
        // mode takes the else branch.
        if (this.mode == DebugMode.INTERNAL_DEBUG) {
            consumer2 = this.component.state.getSession().getStateConsumer();
            debugState = InternalDebugState.INSTANCE;
        } else {
            consumer2 = this.component.state.getSession().getStateConsumer();
            debugState = EmptyStateHolder2.INSTANCE;
        }
        consumer2.a(debugState);
    }
}
