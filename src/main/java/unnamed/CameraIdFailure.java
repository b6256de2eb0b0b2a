/*
 * Value object that pairs a camera id string with an error code; equality and hashing use both
 * fields.
 */
package unnamed;

public final class CameraIdFailure {
    private String cameraId;
    private int errorCode;

    public CameraIdFailure() {
    }

    public CameraIdFailure(String cameraId, int errorCode) {
        this.cameraId = cameraId;
        this.errorCode = errorCode;
    }

    public static CameraIdFailureBuilder builder() {
        return new CameraIdFailureBuilder();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof CameraIdFailure) {
            CameraIdFailure that = (CameraIdFailure) o;
            return this.cameraId.equals(that.cameraId) && this.errorCode == that.errorCode;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Mixes the fields in the style of generated value classes: ((1 * 1000003) ^ id hash) *
        // 1000003 ^ errorCode, with int overflow wrapping.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.cameraId.hashCode();
        h$ *= 1000003;
        h$ ^= this.errorCode;
        return h$;
    }

    public String toString() {
        return "CameraIdFailure{cameraId=" + this.cameraId + ", errorCode=" + this.errorCode + "}";
    }
}
