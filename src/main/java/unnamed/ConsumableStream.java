package unnamed;

import java.io.InputStream;

public final class ConsumableStream
{
    public InputStream stream;
    
    public ConsumableStream(final InputStream stream) {
        this.stream = stream;
    }
    
    // Hands the stream out once; later calls return null.
    public final InputStream takeStream() {
        final InputStream stream = this.stream;
        this.stream = null;
        return stream;
    }
}
