package unnamed;

/**
 * The web coordinator's instance state: WebCoordinatorFactories names it as both type arguments of
 * its InstanceStateStoreFactory; nothing reads a member of it.
 */
public final class InstanceState {
}
