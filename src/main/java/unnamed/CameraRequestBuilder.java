package unnamed;

/** Builds the 3A part of a request on a camera session. */
public interface CameraRequestBuilder {

  CameraRequest build();
}
