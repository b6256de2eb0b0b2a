/*
 * Starts one encoder of a session under that encoder's lock, with the target chosen by the
 * constructor used: the one-argument constructor leaves mode 0 and starts the audio encoder, while
 * the marker constructor sets mode 1 and starts the video encoder. Each branch acts only when the
 * encoder's state is 1 (ready); any other state is logged by name and left unchanged. An encoder
 * flagged as errored is closed and reported to its event listener instead of being started. A
 * successful start leaves the state at 2 (started), and the task always returns null, so outcomes
 * show only through logs and listener events.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Callable;

/*  Mode 0 starts the audio encoder, mode 1 the video encoder; each only from the ready state.  */
public final class EncoderStateCheckTask implements Callable {
    public final EncodingSession session;
    /**
     * Defaults to 0; only the marker constructor sets 1, and call() sends any value other than 0
     * to the video branch.
     */
    private int mode;

    public EncoderStateCheckTask(EncodingSession session) {
        this.session = session;
    }

    /**
     * The marker array is never read; passing it only selects mode 1.
     */
    public EncoderStateCheckTask(EncodingSession session, byte[] marker) {
        mode = 1;
        this.session = session;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                {
                    // With no audio encoder in the session nothing is done and null is returned;
                    // the casts below assume the instance is an AudioEncoder.
                    RecordingCallbacks2 encoder = session.audioEncoder;
                    if (encoder != null) {
                        // Holding the encoder's lock keeps the state check and the later write of
                        // state 2 together for any other code that locks the same object.
                        synchronized (((AudioEncoder) encoder).lock) {
                            int state = ((AudioEncoder) encoder).state;
                            if (state != 1) {
                                String stateName;
                                switch (state) {
                                    case 1:
                                        stateName = "READY";
                                        break;
                                    case 2:
                                        stateName = "STARTED";
                                        break;
                                    case 3:
                                        stateName = "STOPPED";
                                        break;
                                    case 4:
                                        stateName = "CLOSED";
                                        break;
                                    // States outside 1 to 4, for example 0, are logged with the
                                    // name "null".
                                    default:
                                        stateName = "null";
                                        break;
                                }
                                Log.e("AudioEncoder", "illegal state as " + stateName);
                            } else if (((AudioEncoder) encoder).errored) {
                                ((AudioEncoder) encoder).close();
                                ((AudioEncoder) encoder).eventListener.onEvent(EncoderError.AUDIO_MEDIA_CODEC_ERROR);
                            } else {
                                // Two subscriptions are registered before recording starts, both
                                // delivering to AudioResultHandler instances on the encoder's
                                // executor; each handle is stored on the encoder.
                                Subscription streamHandle = ((AudioEncoder) encoder).streamProvider.subscribe(
                                        new AudioResultHandler((AudioEncoder) encoder, null), ((AudioEncoder) encoder).executor);
                                ((AudioEncoder) encoder).streamHandle = streamHandle;
                                Subscription routeHandle = ((AudioEncoder) encoder).routeProvider.subscribe(
                                        new AudioResultHandler((AudioEncoder) encoder), ((AudioEncoder) encoder).executor);
                                ((AudioEncoder) encoder).routeHandle = routeHandle;
                                ((AudioEncoder) encoder).recorder.startRecording();
                                // The routed device and recording state are read after
                                // startRecording() only to be logged.
                                String routedDevice = String.valueOf(((AudioEncoder) encoder).recorder.getRoutedDevice());
                                int recordingState = ((AudioEncoder) encoder).recorder.getRecordingState();
                                Log.d("AudioEncoder", "actual audio recording input: " + routedDevice
                                        + " recordingState " + recordingState);
                                // 3 is the recording state of a running recorder
                                if (((AudioEncoder) encoder).recorder.getRecordingState() != 3) {
                                    // When the recorder is not running, the track writer is
                                    // stopped and released, the listener is told, and the encoder
                                    // is closed, so the state never reaches 2; only the running
                                    // case sets state 2 and starts the codec.
                                    Log.d("AudioEncoder", "audio stream closed");
                                    ((AudioEncoder) encoder).trackWriter.stop();
                                    ((AudioEncoder) encoder).trackWriter.release();
                                    ((AudioEncoder) encoder).eventListener.onEvent(EncoderError.AUDIO_TRACK_FAILED_TO_START);
                                    ((AudioEncoder) encoder).close();
                                } else {
                                    ((AudioEncoder) encoder).state = 2;
                                    ((AudioEncoder) encoder).codec.start();
                                }
                            }
                        }
                    }
                    return null;
                }
            default:
                {
                    // Same state rules as the audio branch, but there is no recorder: the codec is
                    // started first, its parameters are adjusted, and only then is the state set
                    // to 2.
                    TimestampListener encoder = session.videoEncoder;
                    if (encoder != null) {
                        synchronized (((VideoEncoder) encoder).lock) {
                            int state = ((VideoEncoder) encoder).state;
                            if (state != 1) {
                                String stateName;
                                switch (state) {
                                    case 1:
                                        stateName = "READY";
                                        break;
                                    case 2:
                                        stateName = "STARTED";
                                        break;
                                    case 3:
                                        stateName = "STOPPED";
                                        break;
                                    case 4:
                                        stateName = "CLOSED";
                                        break;
                                    default:
                                        stateName = "null";
                                        break;
                                }
                                Log.e("VideoEncoder", "illegal state as " + stateName);
                            } else if (((VideoEncoder) encoder).errored) {
                                ((VideoEncoder) encoder).close();
                                ((VideoEncoder) encoder).eventListener.onEvent(EncoderError.VIDEO_MEDIA_CODEC_ERROR);
                            } else {
                                ((VideoEncoder) encoder).codec.start();
                                Bundle bundle = new Bundle();
                                // A drop-input-frames value of 0 asks the codec not to drop input
                                // frames; it is applied to the codec after start().
                                bundle.putInt("drop-input-frames", 0);
                                MediaCodec codec = ((VideoEncoder) encoder).codec;
                                codec.setParameters(bundle);
                                ((VideoEncoder) encoder).state = 2;
                            }
                        }
                    }
                    return null;
                }
        }
    }
}
