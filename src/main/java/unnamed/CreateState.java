package unnamed;

/** The create tab of the AR bar. */
public final class CreateState extends TabSelection {
    public static final CreateState INSTANCE = new CreateState();

    private CreateState() {
    }

    @Override
    public final String toString() {
        return "Create";
    }
}
