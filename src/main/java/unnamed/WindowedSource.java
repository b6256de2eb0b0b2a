/*
 * Stream source that hands out bytes from readBuffer, blocking on the connection's monitor until
 * data, finished, close or an error code appears. Every read adds its size to the stream's and the
 * parent's unacknowledged totals. When either total reaches half the initial window size, a window
 * update is written (with the stream id, or 0 for the parent) and that total resets. close() marks
 * the source closed, drops buffered bytes and wakes waiting readers.
 */
package unnamed;

import java.io.IOException;

public final class WindowedSource implements DataSource2
{
	public final Buffer2 readBuffer = new Buffer2();
	public final Buffer2 receiveBuffer = new Buffer2();
	public final long maxByteCount;

	public final Connection connection;

	public boolean finished;
	public boolean closed;

	public WindowedSource(Connection connection, long maxByteCount)
	{
		super();
		this.connection = connection;
		this.maxByteCount = maxByteCount;
	}

	@Override
	public final long read(Buffer2 sink, long byteCount)
	{
		try
		{
			int errorCode;
			Connection connection;
			Http2Connection window;
			long bytesRead;

			connection = this.connection;
			synchronized (connection)
			{
				// The timeout covers only the wait; the finally cancels it whether the wait ends
				// normally or throws.
				connection.readTimeout.enter();
				try
				{
					while (this.readBuffer.size == 0L && !finished && !this.closed && connection.errorCode == 0)
					{
						connection.waitForIo();
					}
				} finally
				{
					connection.readTimeout.cancel();
				}

				// closed is checked before errorCode, so a closed source reports "stream closed"
				// even when a reset code is set.
				if (!closed)
				{
					errorCode = connection.errorCode;
					if (errorCode == 0)
					{
						// An empty buffer here means finished was set, so -1 signals end of
						// stream.
						if (this.readBuffer.size == 0L) return -1L;
						bytesRead = this.readBuffer.read(sink, Math.min(byteCount, this.readBuffer.size));

						if ((connection.unacknowledgedBytesRead += bytesRead) >= connection.parent.settings.initialWindowSize() / 2)
						{
							connection.parent.writeWindowUpdate(connection.id, connection.unacknowledgedBytesRead);
							connection.unacknowledgedBytesRead = 0L;
						}
					} else
					{
						throw new StreamResetException(errorCode);
					}
				} else
				{
					throw new IOException("stream closed");
				}
			}
			synchronized (connection.parent)
			{
				window = connection.parent;
				if ((window.unacknowledgedBytesRead += bytesRead) >= window.settings.initialWindowSize() / 2)
				{
					connection.parent.writeWindowUpdate(0, connection.parent.unacknowledgedBytesRead);
					connection.parent.unacknowledgedBytesRead = 0L;
				}
			}
			return bytesRead;
		} catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Timeout timeout()
	{
		return connection.readTimeout;
	}

	@Override
	public final void close()
	{
		synchronized (connection)
		{
			closed = true;
			readBuffer.clear();
			connection.notifyAll();
		}

		connection.cancelIfNecessary();
	}

	/** Rethrows a checked exception from a method that does not declare it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
