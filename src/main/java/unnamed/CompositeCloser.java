/*
 * Closes four held resources in a fixed order with one close() call.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Future;

public final class CompositeCloser implements Closeable {
    public final Closeable stream;
    public final Future task;
    public final ManagedResource resource;
    public final Box2 connection;

    public CompositeCloser(Box2 connection, Closeable stream, Future task, ManagedResource resource) {
        this.connection = connection;
        this.stream = stream;
        this.task = task;
        this.resource = resource;
    }

    @Override
    public final void close() throws IOException {
        ((Closeable) connection.value).close();
        stream.close();
        task.cancel(true);
        resource.close();
    }
}
