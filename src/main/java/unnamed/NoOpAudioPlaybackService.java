/*
 * Implements the audio playback service with methods that do nothing: every query returns 0, 0.0f
 * or false, open returns 0 without reading its path or callback, and each setter, lifecycle and
 * close method returns at once. One shared INSTANCE serves all callers, as there is no state.
 */
package unnamed;

import com.looksery.sdk.audio.AudioTrackStateCallback;
import com.looksery.sdk.audio.ScenariumAudioPlaybackService;

public final class NoOpAudioPlaybackService implements ScenariumAudioPlaybackService {
    public static final NoOpAudioPlaybackService INSTANCE = new NoOpAudioPlaybackService();

    /**
     * Seeking reports failure for any track id and position.
     */
    @Override
    public final boolean setPosition(int i, float f) {
        return false;
    }

    @Override
    public final void startService() {}

    @Override
    public final void close(int i) {}

    @Override
    public final void closeAll() {}

    @Override
    public final float getDuration(int i) {
        return 0.0f;
    }

    @Override
    public final float getPan(int i) {
        return 0.0f;
    }

    @Override
    public final float getPosition(int i) {
        return 0.0f;
    }

    @Override
    public final float getVolume(int i) {
        return 0.0f;
    }

    @Override
    public final boolean isPlaying(int i) {
        return false;
    }

    @Override
    public final int open(String str, AudioTrackStateCallback audioTrackStateCallback) {
        // Every path gets track id 0, and every method taking an id ignores it.
        return 0;
    }

    @Override
    public final boolean pause(int i) {
        return false;
    }

    @Override
    public final boolean play(int i, int i2) {
        return false;
    }

    @Override
    public final boolean resume(int i) {
        return false;
    }

    @Override
    public final void setMasterVolume(float f, boolean z) {}

    @Override
    public final void setPan(int i, float f) {}

    @Override
    public final void setVolume(int i, float f) {}

    @Override
    public final void shutdownService() {}

    @Override
    public final boolean stop(int i) {
        return false;
    }
}
