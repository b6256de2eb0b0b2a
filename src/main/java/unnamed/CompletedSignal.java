package unnamed;

/** The signal that a task has completed; one shared instance. */
public final class CompletedSignal {
    public static final CompletedSignal INSTANCE = new CompletedSignal();
}
