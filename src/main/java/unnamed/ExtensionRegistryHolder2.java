/*
 * Supplies one process-wide ExtensionRegistryHolder2, chosen once. It prefers the empty registry
 * obtained by reflection from ExtensionRegistryHolder.EXTENSION_REGISTRY_CLASS when that class is
 * present, and otherwise uses the local EMPTY instance.
 */
package unnamed;

import java.util.Collections;

public final class ExtensionRegistryHolder2 extends AccountStore {
    public static final ExtensionRegistryHolder2 EMPTY;
    public static volatile ExtensionRegistryHolder2 globalInstance;

    public ExtensionRegistryHolder2() {
        Collections.emptyMap();
    }

    public static ExtensionRegistryHolder2 getGlobalInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock once it is
        // set. The second read inside the lock stops two threads from both choosing an instance.
        if (globalInstance == null) {
            synchronized (ExtensionRegistryHolder2.class) {
                ExtensionRegistryHolder2 instance = globalInstance;
                if (instance == null) {
                    ExtensionRegistryHolder2 instance2;
                    Class<?> extensionRegistryClass = ExtensionRegistryHolder.EXTENSION_REGISTRY_CLASS;
                    if (extensionRegistryClass != null) {
                        try {
                            // Calls the class's static no-argument getEmptyRegistry. Any
                            // exception, including a missing method or a failing cast, leaves
                            // instance2 null and so falls back to EMPTY.
                            instance2 = (ExtensionRegistryHolder2) extensionRegistryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                            instance2 = null;
                        }
                    } else {
                        instance2 = null;
                    }
                    if (instance2 == null) {
                        instance2 = EMPTY;
                    }
                    globalInstance = instance2;
                }
            }
        }
        return globalInstance;
    }

    static {
        EMPTY = new ExtensionRegistryHolder2();
    }
}
