package unnamed;

/** A change of a content format's bounds: a reset (ResetChange) or a shift by a pad (ShiftChange). */
public abstract class ChangeType {
}
