package unnamed;

/** Runs a function of no arguments as a Runnable, dropping its result. */
public final class RunnableAdapter implements Runnable {
    public final Function0 function;

    public RunnableAdapter(Function0 function, byte[] unused) {
        this.function = function;
    }

    @Override
    public void run() {
        function.invoke();
    }
}
