/*
 * Unchecked exception with no message; DefaultCameraIdProvider throws it when the platform lists
 * no cameras.
 */
package unnamed;

public final class NoCamerasAvailableException extends RuntimeException {

}
