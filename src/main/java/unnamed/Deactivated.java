package unnamed;

public final class Deactivated extends LensState {
    public static final Deactivated INSTANCE = new Deactivated();

    @Override
    public final String toString() {
        return "Deactivated";
    }
}
