package unnamed;

import android.util.Log;

/** EncoderWatcher's periodic check: ends once the video track has a frame, or reports that it failed to start. */
public final class TrackCheckTask implements Runnable {
    public final EncoderWatcher watcher;

    public TrackCheckTask(EncoderWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void run() {
        EncoderWatcher watcher = this.watcher;
        VideoEncoder encoder = (VideoEncoder) watcher.methodKey.videoEncoder;
        if (encoder != null && encoder.encodedFrameCount.get() > 0) {
            Log.v("EncWatcher", "Video track started.");
            watcher.close();
        } else if (watcher.elapsedUs() >= EncoderWatcher.START_TIMEOUT_US) {
            Log.e("EncWatcher", "No video frame since the start.");
            watcher.close();
            watcher.scheduler.execute(new EventDispatchTask(watcher, EncoderError.VIDEO_TRACK_FAILED_TO_START));
        }
    }
}
