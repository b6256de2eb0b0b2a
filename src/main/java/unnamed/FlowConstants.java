package unnamed;

/**
 * Holds a shared static instance.
 */
public final class FlowConstants {

    /**
     * Created once when the class loads and shared by every user.
     */
    public static final CloseableFactory defaultKey = CloseableFactory.create();
}
