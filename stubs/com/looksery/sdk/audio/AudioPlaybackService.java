// Stand-in for the lens engine SDK's service that plays the sounds of a lens by id.
package com.looksery.sdk.audio;

public interface AudioPlaybackService {
  boolean isPlaying(String soundId);

  void play(String soundId, int loops);

  void setVolume(float volume, boolean global);

  void setVolume(String soundId, float volume);

  void stop(String soundId, boolean immediately);

  void stopAll();
}
