package unnamed;

/** Base of the bar states that carry an enabled flag (AbstractFlagCheck); it declares nothing. */
public abstract class BaseCheck {
}
