/*
 * Closeable, flushable sink that takes a byte count from a Buffer2, with a timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface BufferSink extends Closeable, Flushable
{
	void write(Buffer2 source, long byteCount);
	Timeout timeout();
	@Override
	void close();
	@Override
	void flush();
}
