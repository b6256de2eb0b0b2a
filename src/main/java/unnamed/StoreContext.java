package unnamed;

/** What an account's preference stores are made in: a binding of CameraAppComponent that each store is handed. */
public final class StoreContext {
}
