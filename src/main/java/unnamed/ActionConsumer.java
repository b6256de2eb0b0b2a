package unnamed;

/** A consumer that runs its action for each value it is handed, the value itself unused. */
public final class ActionConsumer<T> implements Consumer4<T> {
    public final Action action;

    public ActionConsumer(Action action) {
        this.action = action;
    }

    @Override
    public final void accept(T value) {
        action.run();
    }
}
