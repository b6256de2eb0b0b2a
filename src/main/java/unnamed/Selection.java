package unnamed;

/** The carousel's lens selection: active (a lens is selected) or inactive (none). */
public sealed interface Selection permits ActiveSelection, InactiveSelection {
}
