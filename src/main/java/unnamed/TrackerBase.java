package unnamed;

/** Base of the tracker results, such as {@link EmptyTracker}. */
public abstract class TrackerBase {
}
