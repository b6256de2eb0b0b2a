/*
 * Supplies the top-level StorageVolumeProvider; StorageComponent builds it once.
 */
package unnamed;

public interface StorageComponentProvider {
    StorageVolumeProvider getApplicationComponent();
}
