package unnamed;

/** How a view handles touches, such as an interactive handler. */
public abstract class AbstractTouchHandler {
}
