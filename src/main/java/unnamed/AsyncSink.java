package unnamed;

import java.net.Socket;

/** The connection's socket and the sink over it, both set once the socket is connected. */
public final class AsyncSink {
    public BufferSink sink;
    public Socket socket;
}
