/*
 * A shared single instance of TrackerBase that adds no members.
 */
package unnamed;

public final class EmptyTracker extends TrackerBase {
    public static final EmptyTracker INSTANCE = new EmptyTracker();
}
