package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultRecordingConfiguratorTest {
  private final DefaultRecordingConfigurator configurator = new DefaultRecordingConfigurator(new CodecManager());

  /** A 30 fps profile of the given quality, frame size and video codec, with AAC stereo audio at 48 kHz. */
  private static CamcorderProfileProxy profile(int quality, int width, int height, int videoCodec) {
    return new CamcorderProfileProxy(96000, 2, 3, 48000, 2, quality, 12000000, videoCodec, -1, -1, height, 30, width);
  }

  @Test
  public void profileIsSupportedWhenFrameRateSizeAndVideoCodecFit() {
    assertTrue(configurator.isSupported(profile(5, 1280, 720, 2), MediaTrackType.FPS_30, ConfigListener.RES_720P));
    // Another frame size, or a video codec that no encoder here records, is not supported.
    assertFalse(configurator.isSupported(profile(5, 1920, 1080, 2), MediaTrackType.FPS_30, ConfigListener.RES_720P));
    assertFalse(configurator.isSupported(profile(5, 1280, 720, 0), MediaTrackType.FPS_30, ConfigListener.RES_720P));
    // The 480p quality accepts any of its three widths, whatever the profile's own frame size.
    assertTrue(configurator.isSupported(profile(4, 640, 480, 3), MediaTrackType.FPS_24, ConfigListener.RES_480P));
    CamcorderProfileProxy slow = CamcorderProfileProxy.toBuilder(profile(5, 1280, 720, 2)).build();
    slow.videoFrameRate = 24;
    assertFalse(configurator.isSupported(slow, MediaTrackType.FPS_30, ConfigListener.RES_720P));
  }

  @Test
  public void audioIsConfiguredFromTheProfileAtTheCaptureRate() {
    AudioSettings audio = configurator.createConfig(MediaTrackType.FPS_30, profile(5, 1280, 720, 2));
    assertSame(AudioCodecType.AAC, audio.codec);
    assertEquals(96000, audio.bitRate);
    assertEquals(48000, audio.sampleRate);
    assertEquals(48000, audio.captureSampleRate);
    assertEquals(2, audio.channelCount);
  }
}
