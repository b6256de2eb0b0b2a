/*
 * Unchecked exception with message and cause; DefaultCameraIdProvider wraps a
 * CameraAccessException in it.
 */
package unnamed;

public final class CameraListException extends RuntimeException {

    public CameraListException(String message, Throwable cause) {
        super(message, cause);
    }
}
