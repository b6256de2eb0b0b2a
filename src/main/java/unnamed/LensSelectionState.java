package unnamed;

/** The selection of a lens; {@link Selected} while one is selected. (Not {@link SelectionState}: that is the text selection's.) */
public abstract class LensSelectionState {
}
