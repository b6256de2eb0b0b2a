/*
 * Mutable holder for the ReadyVideoStateContext values, with unlockFocus boxed so an unset flag is
 * null.
 */
package unnamed;

import java.util.Optional;

public final class ReadyVideoStateContextBuilder {
  public CameraStateMachine cameraStateMachine;
  public VideoCameraManager videoCameraManager;
  public Optional flashMode;
  public Optional scaleFactor;
  public Optional stops;
  public Boolean unlockFocus;

  public ReadyVideoStateContextBuilder() {
  }

  /**
   * The array argument is ignored; this constructor only starts the three Optionals empty, while
   * the no-arg constructor leaves them null.
   */
  public ReadyVideoStateContextBuilder(byte[] marker) {
    this.flashMode = Optional.empty();
    this.scaleFactor = Optional.empty();
    this.stops = Optional.empty();
  }

}
