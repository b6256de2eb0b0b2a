package unnamed;

/**
 * The lens core session's holder of the client interface listener, which LSCoreListenerBinder sets
 * on the core manager. Nothing in the tree creates one yet.
 */
public final class CoreSessionHolder {
    public final Object clientInterfaceListener;

    public CoreSessionHolder(Object clientInterfaceListener) {
        this.clientInterfaceListener = clientInterfaceListener;
    }
}
