package unnamed;

/** Told when the web coordinator fragment is created. */
public interface CoordinatorObserver {
    void onCreate();
}
