package unnamed;

import java.util.Optional;

/**
 * Builder for {@link CamcorderStartRecordingConfig}.
 */
public final class CamcorderStartRecordingConfigBuilder {

  /**
   * Boxed so that null can mark a rotation that has not been set.
   */
  public Integer rotationInDegrees;
  public CamcorderStartRecordingLoggingData loggingData;
  public Optional saveFileUri;

  /**
   * Leaves saveFileUri null, whereas the byte[] constructor starts it empty.
   */
  public CamcorderStartRecordingConfigBuilder() {}

  /** Creates a builder whose save file uri starts out empty. */
  public CamcorderStartRecordingConfigBuilder(byte[] unused) {
    this.saveFileUri = Optional.empty();
  }
}
