package unnamed;

/**
 * Made by CameraIdFailure.builder().
 */
public final class CameraIdFailureBuilder {
}
