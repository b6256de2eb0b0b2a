package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/** Locks of whole files, which keep two processes from opening one cache directory at once. */
public final class FileLocks {
    private FileLocks() {}

    /** Takes the exclusive lock of the channel's whole file, waiting while another process holds it. */
    public static FileLock acquireLock(FileChannel channel) throws IOException {
        return channel.lock();
    }
}
