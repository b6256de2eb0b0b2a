package unnamed;

/** The notifications control that a lens shows or hides over the camera view; there is one. */
public final class Notifications implements Control {
    public static final Notifications INSTANCE = new Notifications();

    private Notifications() {
    }

    @Override
    public final String toString() {
        return "Notifications";
    }
}
