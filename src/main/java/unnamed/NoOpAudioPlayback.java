/*
 * Audio playback service that does nothing: each play, volume and stop call returns at once, and
 * isPlaying always reports false. Code that needs an AudioPlaybackService can use the one
 * stateless INSTANCE.
 */
package unnamed;

import com.looksery.sdk.audio.AudioPlaybackService;

public final class NoOpAudioPlayback implements AudioPlaybackService {
    public static final NoOpAudioPlayback INSTANCE;

    static {
        INSTANCE = new NoOpAudioPlayback();
    }

    @Override
    public final boolean isPlaying(String soundId) {
        return false;
    }

    @Override
    public final void play(String soundId, int loops) {
    }

    @Override
    public final void setVolume(float volume, boolean global) {
    }

    @Override
    public final void setVolume(String soundId, float volume) {
    }

    @Override
    public final void stop(String soundId, boolean immediately) {
    }

    @Override
    public final void stopAll() {
    }
}
