package unnamed;

/** Unchecked; thrown when a camera source gives no usable camera list, such as one without a back camera. */
public final class CameraRetrievalException extends RuntimeException {
}
