package unnamed;

/** The permission module of an activity: one per activity component, listed in its PermissionController. */
public final class PermissionModule {
}
