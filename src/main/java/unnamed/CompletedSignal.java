package unnamed;

/** The signal that a task has completed (also a content stream's event: its content is there); one shared instance. */
public final class CompletedSignal extends StreamEvent {
    public static final CompletedSignal INSTANCE = new CompletedSignal();
}
