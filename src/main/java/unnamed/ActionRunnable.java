package unnamed;

/** Runs a Kotlin action (a Function0) as a Runnable; the array argument picks the constructor only. */
public final class ActionRunnable implements Runnable {
    public final Function0<?> action;

    public ActionRunnable(Function0<?> action, char[] marker) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
