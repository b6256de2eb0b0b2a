package unnamed;

import android.media.MediaRecorder;

/**
 * Hands the MediaRecorder's info events of a started recording on to the recording's callback:
 * a reached duration or size limit ends the file, an approaching size limit asks for the next file,
 * and the start of that next file hands the finished one on.
 */
final class RecordingInfoListener implements MediaRecorder.OnInfoListener {

  final StartRecordingTask task;

  RecordingInfoListener(StartRecordingTask task) {
    this.task = task;
  }

  @Override
  public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
    RecorderBase callback = task.callback;
    switch (what) {
      case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
        callback.startRecording();
        break;
      case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
        callback.pauseRecording();
        break;
      case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_APPROACHING:
        callback.stopRecording();
        break;
      case MediaRecorder.MEDIA_RECORDER_INFO_NEXT_OUTPUT_FILE_STARTED:
        callback.resumeRecording();
        break;
      default:
        break;
    }
  }
}
