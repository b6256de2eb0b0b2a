/*
 * Plain holder for the fields create() checks; isRotated is a Boolean, so an unset value reads as
 * null.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ProcessedJpegDataBuilder {
  public ByteBuffer byteBuffer;
  public Size2 size;
  public Boolean isRotated;
}
