// Stand-in for the lens engine SDK's makers of its audio services: the engine's audio is not rebuilt,
// so the services they make play nothing and answer that nothing plays.
package com.looksery.sdk.audio;

import com.looksery.sdk.io.ResourceResolver;
import com.looksery.sdk.media.ExoPlayerAudioTrackFactory;

public final class AudioServices {

  private AudioServices() {}

  public static AudioPlaybackService playback(ResourceResolver resolver, Object store) {
    return new SilentPlayback();
  }

  public static ScenariumAudioPlaybackService scenariumPlaybackService(
      ResourceResolver resolver, ExoPlayerAudioTrackFactory trackFactory) {
    return new SilentTracks();
  }

  private static final class SilentPlayback implements AudioPlaybackService {
    @Override
    public boolean isPlaying(String soundId) {
      return false;
    }

    @Override
    public void play(String soundId, int loops) {}

    @Override
    public void setVolume(float volume, boolean global) {}

    @Override
    public void setVolume(String soundId, float volume) {}

    @Override
    public void stop(String soundId, boolean immediately) {}

    @Override
    public void stopAll() {}
  }

  private static final class SilentTracks implements ScenariumAudioPlaybackService {
    @Override
    public void startService() {}

    @Override
    public void shutdownService() {}

    /** No track opens: the handle is 0. */
    @Override
    public int open(String path, AudioTrackStateCallback callback) {
      return 0;
    }

    @Override
    public void close(int track) {}

    @Override
    public void closeAll() {}

    @Override
    public boolean play(int track, int loops) {
      return false;
    }

    @Override
    public boolean pause(int track) {
      return false;
    }

    @Override
    public boolean resume(int track) {
      return false;
    }

    @Override
    public boolean stop(int track) {
      return false;
    }

    @Override
    public boolean isPlaying(int track) {
      return false;
    }

    @Override
    public float getDuration(int track) {
      return 0f;
    }

    @Override
    public float getPosition(int track) {
      return 0f;
    }

    @Override
    public boolean setPosition(int track, float position) {
      return false;
    }

    @Override
    public float getVolume(int track) {
      return 0f;
    }

    @Override
    public void setVolume(int track, float volume) {}

    @Override
    public float getPan(int track) {
      return 0f;
    }

    @Override
    public void setPan(int track, float pan) {}

    @Override
    public void setMasterVolume(float volume, boolean global) {}
  }
}
