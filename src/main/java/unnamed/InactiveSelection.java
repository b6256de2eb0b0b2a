package unnamed;

/** A selection without a lens. */
public sealed interface InactiveSelection extends Selection permits EmptySelection {
}
