/*
 * Event carrying the low-storage status of a storage indicator click.
 */
package unnamed;

public abstract class StorageIndicatorClickEvent implements Event2 {
    public abstract CameraModeSetting getLowStorageStatus();

}
