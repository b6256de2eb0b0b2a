package unnamed;

/** How long the scan mode has been used: counting (CountState) or done (TimedState). */
public abstract class ElapsedState {
}
