package unnamed;

/** Runs a function of no arguments as a Runnable, for a Handler. */
public final class FunctionRunnable implements Runnable {
    public final Function0<?> function;

    public FunctionRunnable(Function0<?> function) {
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
