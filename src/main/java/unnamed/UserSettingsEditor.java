/*
 * Declares observing the current CameraStateProto, a settings key, and setters for flash, HDR,
 * storage, night and retouch modes.
 */
package unnamed;

public interface UserSettingsEditor {
    ListenableFuture2<CameraStateProto> observeSettings();
    jfr<CameraStateProto, String> getSettingsKey();
    void setFlashMode(FlashMode flashmode);
    void setHdrMode(HdrMode hdrmode);
    void setMediaStorage(StorageMode storagemode);
    void setNightMode(NightMode nightmode);
    void setRetouchMode(RetouchMode retouchmode);
}
