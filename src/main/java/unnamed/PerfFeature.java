package unnamed;

/** A performance feature of a lens session, as a set of them is handed to SessionController2.applyChanges. */
public interface PerfFeature {
}
