package unnamed;

/**
 * A lens session's component: its stream of lens events and the dispatcher of its session events.
 */
public interface LensSessionComponent {
    Observable3<Object> lensEvents();

    CachedSessionSource dispatcher();
}
