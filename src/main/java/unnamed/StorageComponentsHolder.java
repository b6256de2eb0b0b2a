/*
 * Mutable holder for one StorageConfiguration, null until a caller assigns it.
 */
package unnamed;

public final class StorageComponentsHolder {
    public StorageConfiguration components;
}
