package unnamed;

import android.media.MediaRecorder;
import android.os.Handler;

/**
 * The builder for rates that capture at the rate they encode. It stands for the codec recorder
 * (EncodingSession, whose encoders and muxer EncoderStateCheckTask, StopEncodingTask and
 * StopOrStartTask drive, the video encoder posting on the handler); until that recorder is written
 * it records through MediaRecorder as WrappedRecorderBuilder does, and the audio stream processor
 * in callbacks is held for it.
 */
final class HandlerRecorderBuilder extends WrappedRecorderBuilder {

  final Handler handler;
  RecordingCallbacks2 callbacks;

  HandlerRecorderBuilder(kty executor, Handler handler) {
    super(new MediaRecorderWrapper(new MediaRecorder()), executor);
    this.handler = handler;
  }
}
