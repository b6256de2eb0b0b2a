/*
 * Checks whether a profile fits a track and resolution, and derives audio settings from a profile
 * and capture rate.
 */
package unnamed;

public interface RecordingConfigurator {
  boolean isSupported(CamcorderProfileProxy camcorderProfileProxy,
                      MediaTrackType mediaTrackType,
                      ConfigListener configListener);

  AudioSettings createConfig(MediaTrackType captureRate, CamcorderProfileProxy camcorderProfileProxy);
}
