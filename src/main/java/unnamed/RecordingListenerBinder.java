/*
 * An arity-one function that casts its argument to the core manager wrapper, installs the stored
 * recording listener on it, and returns the unit value.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class RecordingListenerBinder extends ArityFunction implements Transformer2 {

  public final RecordingListener recordingListener;

  public RecordingListenerBinder(RecordingListener recordingListener) {
    super(1);
    this.recordingListener = recordingListener;
  }

  @Override
  public final Object transform(Object service) {
    ((LSCoreManagerWrapper) service).setSnapRecordingListener(recordingListener);
    return UnitValue2.INSTANCE;
  }

}
