package unnamed;

/** A selection that holds a lens: selected, or selected while it still loads. */
public sealed interface ActiveSelection extends Selection permits LensSelection, PendingLensSelection {
}
