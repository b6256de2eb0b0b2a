package unnamed;

/** The data service that keeps the glue layer's persisted camera state (a CameraState2). */
public final class CameraDataServiceClient {
  public final StateStore<CameraState2> service;

  public CameraDataServiceClient(StateStore<CameraState2> service) {
    this.service = service;
  }
}
