/*
 * Immutable value form of the click event, holding one status that must not be null. equals
 * compares that status with the status of any StorageIndicatorClickEvent, and hashCode mixes the
 * status message's hash with a constant.
 */
package unnamed;

final class StorageIndicatorClickEventValue extends StorageIndicatorClickEvent {
    private final CameraModeSetting lowStorageStatus;

    public StorageIndicatorClickEventValue(CameraModeSetting cameraModeSetting) {
        if (cameraModeSetting == null) {
            throw new NullPointerException("Null lowStorageStatus");
        }
        this.lowStorageStatus = cameraModeSetting;
    }

    @Override
    public final CameraModeSetting getLowStorageStatus() {
        return this.lowStorageStatus;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any StorageIndicatorClickEvent counts, so equals also matches other implementations that
        // carry an equal status.
        if (object instanceof StorageIndicatorClickEvent) {
            StorageIndicatorClickEvent storageIndicatorClickEvent = (StorageIndicatorClickEvent) object;
            return this.lowStorageStatus.equals(storageIndicatorClickEvent.getLowStorageStatus());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProtoMessage message = this.lowStorageStatus;
        int hash = message.memoizedHashCode;
        // The message hash is computed once and cached on the message.
        if (hash == 0) {
            hash = ljh.a.b(message).d(message);
            message.memoizedHashCode = hash;
        }
        // The same constant for every instance keeps equal statuses at equal hashes, which matches
        // equals.
        return hash ^ 0xF4243;
    }

    @Override
    public final String toString() {
        String status = String.valueOf(this.lowStorageStatus);
        int length = status.length();
        // 47 is the length of the fixed text: the 46-character prefix plus the closing brace.
        StringBuilder builder = new StringBuilder(length + 47);
        builder.append("OnStorageIndicatorClickEvent{lowStorageStatus=");
        builder.append(status);
        builder.append("}");
        return builder.toString();
    }
}
