package unnamed;

/** What the shared scan event maps to: no trigger (TypeMapper). */
public final class EmptyTrigger {
    public static final EmptyTrigger instance = new EmptyTrigger();

    private EmptyTrigger() {
    }
}
