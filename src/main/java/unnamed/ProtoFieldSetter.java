/*
 * Consumer that stores the accepted value, after passing it through kao.g, into one field of a
 * CamcorderRecorderBuilder. The one-argument constructor leaves phase at 0 and writes
 * encoderSettings. The two-argument constructor sets phase 1 and writes audioEncoderConfig. A
 * value of the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class ProtoFieldSetter implements Consumer {

    public final CamcorderRecorderBuilder target;
    // 0 sets the encoder settings, anything else the audio encoder config.
    private int phase;

  public ProtoFieldSetter(CamcorderRecorderBuilder target) {
    this.target = target;
  }

  /**
   * The byte array only selects this constructor; it is not read.
   */
  public ProtoFieldSetter(CamcorderRecorderBuilder target, byte[] marker) {
    this.phase = 1;
    this.target = target;
  }
 
  @Override
  public final void accept(java.lang.Object e) {
    switch (this.phase) {
      case 0:
      CamcorderRecorderBuilder builderRef0 = this.target;
      RecordingCallbacks2 proto0 = (RecordingCallbacks2) e;
      builderRef0.encoderSettings = kao.g(proto0);
        break;
      default:
      CamcorderRecorderBuilder builderRef1 = this.target;
      AudioSettings proto1 = (AudioSettings) e;
      builderRef1.audioEncoderConfig = kao.g(proto1);
        break;
    }
  }

  @Override
    public final Consumer andThen(Consumer after) {
        int i = this.phase;

        // Chaining behaves as the default Consumer.andThen; the phase read above does not change
        // it.
        return Consumer.super.andThen(after);
    }
}
