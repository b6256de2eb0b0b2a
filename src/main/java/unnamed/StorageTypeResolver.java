package unnamed;

public final class StorageTypeResolver implements kri {
    public final SdCardAvailabilityManager manager;

    public StorageTypeResolver(SdCardAvailabilityManager sdCardAvailabilityManager) {
        this.manager = sdCardAvailabilityManager;
    }

    @Override
    public final ktv a(Object obj) {
        MediaStorageLocation mediaStorageLocation;
        SdCardAvailabilityManager sdCardAvailabilityManager = this.manager;
        CameraStateProto cameraStateProto = (CameraStateProto) obj;
        if ((cameraStateProto.bitField0 & 8) != 0) {
            MediaStorageLocation forNumber = MediaStorageLocation.forNumber(cameraStateProto.mediaStorage_);
            if (forNumber == null) {
                forNumber = MediaStorageLocation.MEDIA_STORAGE_UNSPECIFIED;
            }
            if (forNumber.equals(MediaStorageLocation.MEDIA_STORAGE_SD_CARD) && sdCardAvailabilityManager.storageListenerRegistry.getSdCardVolume().isMounted()) {
                mediaStorageLocation = MediaStorageLocation.MEDIA_STORAGE_SD_CARD;
                return kug.p(mediaStorageLocation);
            }
        }
        mediaStorageLocation = MediaStorageLocation.MEDIA_STORAGE_INTERNAL;
        return kug.p(mediaStorageLocation);
    }
}
