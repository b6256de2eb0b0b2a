package unnamed;

/**
 * Whether the lens service's APK is there and supported on this device, as StatusMapper2 maps it
 * from ServiceAvailabilityStatus.
 */
public enum ApkAvailability {
    SUPPORTED_INSTALLED,
    SUPPORTED_APK_TOO_OLD,
    SUPPORTED_NOT_INSTALLED,
    UNSUPPORTED,
    UNKNOWN_CHECKING,
    UNKNOWN_ERROR,
    UNKNOWN_TIMED_OUT
}
