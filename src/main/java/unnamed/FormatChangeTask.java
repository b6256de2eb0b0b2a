/*
 * Runs once the audio encoder's output format is known: it registers that format as the audio
 * track of a MultiMediaMuxer, then starts the muxer and tells the encoder's listener that the
 * audio track was added. Registration happens under the muxer's lock. It is skipped with only an
 * error log when the muxer state is 2, 3 or 4, or when the audio track has the metadata type. The
 * start and onTrackAdded calls still run in every case.
 */
package unnamed;

import android.media.MediaFormat;
import android.util.Log;

public final class FormatChangeTask implements Runnable {
    public final MediaFormat format;
    public final AudioEncoder encoder;

    public FormatChangeTask(AudioEncoder audioEncoder, MediaFormat mediaFormat) {
        this.encoder = audioEncoder;
        this.format = mediaFormat;
    }

    @Override
    public final void run() {
        AudioEncoder audioEncoder = this.encoder;
        MediaFormat mediaFormat = this.format;
        Log.i("AudioEncoder", "Audio encoder output format changed: " + mediaFormat);
        // Requires the encoder's muxer to be a MultiMediaMuxer; any other Muxer makes the casts
        // below throw ClassCastException.
        Muxer muxer = audioEncoder.muxer;
        synchronized (((MultiMediaMuxer) muxer).lock) {
            if (((MultiMediaMuxer) muxer).state == 3 || ((MultiMediaMuxer) muxer).state == 4) {
                Log.e("MediaMuxerMul", "Already stopped or closed, cannot add audio track.");
            } else if (((MultiMediaMuxer) muxer).state == 2) {
                Log.e("MediaMuxerMul", "Already started, cannot add audio track.");
            } else if (((MultiMediaMuxer) muxer).audioTrack.isMetadata()) {
                Log.e("MediaMuxerMul", "Audio track is forbidden and can't be added");
            } else {
                ((MultiMediaMuxer) muxer).audioTrack.addTrack(((MultiMediaMuxer) muxer).wrapper.addTrack(mediaFormat));
                ((MultiMediaMuxer) muxer).audioTrack.format = mediaFormat;
                int index = ((MultiMediaMuxer) muxer).audioTrack.getIndex();
                Log.v("MediaMuxerMul", new StringBuilder(35).append("Audio track getIndex(): ").append(index).toString());
            }
        }
        // Called outside the synchronized block, and whichever branch ran above.
        audioEncoder.muxer.start();
        audioEncoder.eventListener.onTrackAdded(TrackType.AUDIO, audioEncoder.trackId);
    }
}
