package unnamed;

/** A listener of the app's syncs, held by ValueHolder5 and bound as a set in CameraAppComponent; nothing calls a member of it. */
public interface SyncListener {
}
