/*
 * Value holder that pairs a ByteBuffer with frame width and height, with equals, hashCode and
 * toString all built from those three fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Nv21Frame {
	private ByteBuffer buffer;
	private int width;
	private int height;

	/**
	 * Leaves the buffer null and both dimensions 0; hashCode counts a null buffer as 0.
	 */
	public Nv21Frame() { }

	public Nv21Frame(ByteBuffer buffer, int width, int height) {
		this.buffer = buffer;
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof Nv21Frame) {
				Nv21Frame type = (Nv21Frame)obj;
				if (ObjectsUtil.equals(this.buffer, type.buffer) && this.width == type.width && this.height == type.height) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		ByteBuffer buffer = this.buffer;
		// For example, a null buffer with width 2 and height 3 gives (0*31+2)*31+3 = 65.
		// ByteBuffer.hashCode depends on the buffer's remaining contents, so moving its position
		// or changing its bytes changes this hash.
		return (((buffer != null ? buffer.hashCode() : 0) * 31 + this.width) * 31 + this.height);
	}

	@Override
	public String toString() {
		StringBuilder string = new StringBuilder("NV21Frame(buffer=");
		string.append(this.buffer);
		string.append(", width=");
		string.append(this.width);
		string.append(", height=");
		string.append(this.height);
		string.append(")");
		return string.toString();
	}
}
