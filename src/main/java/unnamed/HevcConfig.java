package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Represents codec configuration data for H.265/HEVC.
 */
public final  class HevcConfig {

  /**
   * Initialization data consisting of the concatenated NAL units, each preceded by a start code.
   */
  public final List<byte[]> nalUnits;
  /**
   * The length in bytes of the NALUnitLength element in each sample in the MP4 stream.
   */
  public final int nalUnitLengthSize;

  public HevcConfig(
      List<byte[]> nalUnits, int nalUnitLengthSize) {
    this.nalUnits = nalUnits;
    this.nalUnitLengthSize = nalUnitLengthSize;
  }

  public static HevcConfig parse(ByteBuffer2 data) throws ResourceLoadException {
    try {
      // Skip to the NAL unit length size.
      data.skipBytes(21);
      int nalUnitLengthSize = (data.readUnsignedByte() & 0x03) + 1;

      // Calculate the combined size of all NAL units.
      int numberOfArrays = data.readUnsignedByte();
      int csdLength = 0;
      int initialPosition = data.position;
      for (int i = 0; i < numberOfArrays; ++i) {
        data.skipBytes(1);
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          csdLength += 4 + nalUnitLength; // Start code and NAL unit.
          data.skipBytes(nalUnitLength);
        }
      }

      // Concatenate the codec-specific data into a single buffer.
      data.setPosition(initialPosition);
      byte[] buffer = new byte[csdLength];
      int bufferPosition = 0;
      for (int i = 0; i < numberOfArrays; ++i) {
        data.skipBytes(1);
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, buffer, bufferPosition, 4);
          bufferPosition += 4;
          System.arraycopy(data.data, data.position, buffer, bufferPosition, nalUnitLength);
          bufferPosition += nalUnitLength;
          data.skipBytes(nalUnitLength);
        }
      }

      List<byte[]> initializationData = csdLength == 0 ? null : Collections.singletonList(buffer);
      return new HevcConfig(initializationData, nalUnitLengthSize);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new ResourceLoadException("Error parsing HEVC config", e);
    }
  }
}
