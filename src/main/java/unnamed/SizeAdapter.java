/*
 * StreamReader whose read ignores the offset and returns the buffer's capacity.
 */
package unnamed;

public final class SizeAdapter extends StreamReader {

	@Override
	public final int read(ByteBufferWriter buf, int off) {
		return buf.capacity();
	}

}
