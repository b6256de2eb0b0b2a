package unnamed;

import java.io.IOException;

public final class ExceptionCatchingSource extends ForwardingSource2
{
    public final BufferedSourceWrapper state;

    public ExceptionCatchingSource(final BufferedSourceWrapper state, final DataSource2 timeout)
    {
        super(timeout);
        this.state = state;
    }

    /**
     * Stores any read failure in the shared state before rethrowing it.
     */
    @Override
    public final long read(final Buffer2 sink, final long byteCount)
    {
        try
        {
            // Each read asks the delegate for up to byteCount bytes.
            return readFromDelegate(sink, byteCount);
        }
        catch (final IOException failure)
        {
            state.pendingError = failure;
            // The original IOException is rethrown unwrapped, after pendingError has been set.
            throw ExceptionCatchingSource.<RuntimeException>sneakyThrow(failure);
        }
    }

    // Declares the IOException the delegate may throw, reading up to byteCount bytes.
    private long readFromDelegate(final Buffer2 sink, final long byteCount) throws IOException
    {
        return delegate.read(sink, byteCount);
    }

    /**
     * The unchecked cast lets a checked exception pass without being declared. The method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
