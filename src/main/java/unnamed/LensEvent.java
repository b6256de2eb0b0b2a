package unnamed;

/** Base of the events of a lens session: shown, unlocked and the rest; it holds nothing itself. */
public abstract class LensEvent {
}
