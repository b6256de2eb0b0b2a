package unnamed;

/** The action that stands in for any other while the mode is disabled (TypeMapper, ResultMapper4.kt). */
public final class DisabledAction {
    public static final DisabledAction INSTANCE = new DisabledAction();

    private DisabledAction() {
    }
}
