/*
 * Seven availability states: supported with install detail, unsupported, or unknown with a reason.
 */
package unnamed;

public enum ServiceAvailabilityStatus {
    SUPPORTED_INSTALLED,
    SUPPORTED_APK_TOO_OLD,
    SUPPORTED_NOT_INSTALLED,
    UNSUPPORTED,
    UNKNOWN_CHECKING,
    UNKNOWN_ERROR,
    UNKNOWN_TIMED_OUT
}
