/*
 * Holds a volatile, reassignable reference, set at class load from the global
 * ExtensionRegistryHolder2 instance.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static volatile ExtensionRegistryHolder2 instance = ExtensionRegistryHolder2.getGlobalInstance();
}
