/*
 * Event methods that every video capture state answers on top of the StateHandler lifecycle.
 */
package unnamed;

public interface VideoCaptureState<P> extends StateHandler<P> {
  void onCamcorderStatusUpdate(CamcorderStatus status);

  void onStartRecordButton();

  void onStopRecordButton();
}
