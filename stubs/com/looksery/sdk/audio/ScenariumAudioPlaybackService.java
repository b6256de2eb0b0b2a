// Stand-in for the lens engine SDK's service that plays the audio tracks a lens opens by handle.
package com.looksery.sdk.audio;

public interface ScenariumAudioPlaybackService {
  void startService();

  void shutdownService();

  int open(String path, AudioTrackStateCallback callback);

  void close(int track);

  void closeAll();

  boolean play(int track, int loops);

  boolean pause(int track);

  boolean resume(int track);

  boolean stop(int track);

  boolean isPlaying(int track);

  float getDuration(int track);

  float getPosition(int track);

  boolean setPosition(int track, float position);

  float getVolume(int track);

  void setVolume(int track, float volume);

  float getPan(int track);

  void setPan(int track, float pan);

  void setMasterVolume(float volume, boolean global);
}
