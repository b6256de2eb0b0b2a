/*
 * Reads variable-length integers whose byte count is marked by the leading zero bits of the first
 * byte, adding each one's total length to position.
 */
package unnamed;

import java.io.IOException;

public final class VariableLengthIntReader
{
	public final ByteBuffer2 buffer = new ByteBuffer2(8);
	public int position;

	// Reads a length-prefixed integer; a zero first byte yields Long.MIN_VALUE.
	public final long read(ExtractorInput input)
			throws IOException, InterruptedException
	{
		byte[] data = buffer.data;
		int i = 0;
		input.readFully(data, 0, 1, false);
		int firstByte = buffer.data[0] & 0xFF;
		if (firstByte != 0)
		{
			int mask = 128;
			int extraBytes = 0;
			while ((firstByte & mask) == 0)
			{
				mask >>= 1;
				extraBytes++;
			}
			// Clearing the marker bit keeps the first byte's low bits; for example, bytes 0x41
			// 0x23 have one leading zero, so the mask is 0x40 and the value is (0x01<<8)+0x23 =
			// 0x123.
			int value = firstByte & ~mask;
			input.readFully(buffer.data, 1, extraBytes, false);
			while (i < extraBytes)
			{
				i++;
				value = (buffer.data[i] & 0xFF) + (value << 8);
			}
			position += extraBytes + 1;
			return value;
		}
		return Long.MIN_VALUE;
	}
}
