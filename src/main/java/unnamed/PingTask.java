/*
 * A named task that writes one HTTP/2 ping frame, carrying two int payloads, through a
 * connection's frame writer.
 */
package unnamed;

import java.io.IOException;

public final class PingTask extends NamedRunnable {
    public final Http2Connection connection;
    public final int payload1;
    public final int payload2;

    public PingTask(Http2Connection connection, Object[] args, int payload1, int payload2) {
        super("OkHttp %s ping %08x%08x", args);
        
        this.connection = connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }
    
    @Override
    public final void execute() {
        try {
            Http2Connection connection = this.connection;
            int payload1 = this.payload1;
            int payload2 = this.payload2;
            // Holding the frameWriter lock keeps this frame from interleaving with other writes
            // that synchronize on the same writer.
            synchronized(connection.frameWriter) {
                connection.frameWriter.ping(payload1, payload2);
            }
        } catch (IOException ioe) {
        }
    }
}
