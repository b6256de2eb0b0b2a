/*
 * Unchecked exception that carries no message or cause.
 */
package unnamed;

public final class CameraRuntimeException3 extends RuntimeException {
}
