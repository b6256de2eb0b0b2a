/*
 * Decides the media storage location from the camera settings. The SD card is chosen only when the
 * settings select it and a card is present now; every other case gives internal storage, returned
 * through kug.p.
 */
package unnamed;

public final class StorageTypeResolver implements kri {
    public final SdCardAvailabilityManager manager;

    public StorageTypeResolver(SdCardAvailabilityManager sdCardAvailabilityManager) {
        this.manager = sdCardAvailabilityManager;
    }

    @Override
    public final ktv a(Object obj) {
        StorageMode mediaStorageLocation;
        SdCardAvailabilityManager sdCardAvailabilityManager = this.manager;
        CameraStateProto cameraStateProto = (CameraStateProto) obj;
        // When bit 8 of bitField0 is clear, the storageMode number is not consulted and internal
        // storage is used.
        if ((cameraStateProto.bitField0 & 8) != 0) {
            StorageMode forNumber = StorageMode.forNumber(cameraStateProto.storageMode);
            if (forNumber == null) {
                forNumber = StorageMode.MEDIA_STORAGE_UNSPECIFIED;
            }
            // A chosen SD card that is absent falls back to internal storage, as do unspecified
            // and unknown modes.
            if (forNumber.equals(StorageMode.MEDIA_STORAGE_SD_CARD) && sdCardAvailabilityManager.storageListenerRegistry.getStorage().isSdCardPresent()) {
                mediaStorageLocation = StorageMode.MEDIA_STORAGE_SD_CARD;
                return kug.p(mediaStorageLocation);
            }
        }
        mediaStorageLocation = StorageMode.MEDIA_STORAGE_INTERNAL;
        return kug.p(mediaStorageLocation);
    }
}
