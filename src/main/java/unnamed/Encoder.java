package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface Encoder {

  /**
   * Shared zero-capacity direct buffer in native byte order, which serves as an empty result
   * without allocating.
   */
  static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

  AudioFormatInfo encode(AudioFormatInfo inputAudioFormat) throws UnhandledFormatException;

  boolean isReady();

  ByteBuffer getBuffer();

  void flush();

  void release();

  boolean isEnded();

  void reset();

  void write(ByteBuffer inputBuffer);
}
