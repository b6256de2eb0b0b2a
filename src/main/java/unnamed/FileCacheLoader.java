/*
 * Opens a file-backed queue when invoked, first creating the backing file if it does not exist. A
 * new file is built under a ".tmp" sibling, sized to 4096 bytes with a header written at offset 0.
 * It is then renamed onto the real path, so that path only appears once its header is complete.
 * The open RandomAccessFile goes to a QueueFile, which a FileObjectQueue wraps with the given
 * converter, and that queue is the result. Any throwable, checked or not, leaves through rethrow
 * unchanged.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

public final class FileCacheLoader extends ArityFunction implements Function0 {
    public final File file;
    public final Converter2 converter;
    public final EventQueueConfig keyConfig;

    public FileCacheLoader(File file, Converter2 converter, EventQueueConfig keyConfig) {
        super(0);
        this.file = file;
        this.converter = converter;
        this.keyConfig = keyConfig;
    }

    @Override
    public final Object invoke() {
        try {
            long nanoTime = System.nanoTime();
            File file = this.file;
            if (!file.exists()) {
                // Create and initialize the file under a temporary name, then move it into place.
                File tempFile = new File(file.getPath() + ".tmp");
                RandomAccessFile randomAccessFile = new RandomAccessFile(tempFile, "rw");
                try {
                    randomAccessFile.setLength(4096L);
                    randomAccessFile.seek(0L);
                    // Header: a fixed int, then the file length as a long, which matches the 4096
                    // set above.
                    randomAccessFile.writeInt(-2147483647);
                    randomAccessFile.writeLong(4096L);
                } finally {
                    randomAccessFile.close();
                }
                // A failed rename is reported as an IOException, and the temporary file stays on
                // disk.
                if (!tempFile.renameTo(file)) {
                    throw new IOException("Rename failed!");
                }
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            QueueFile recordFile;
            // If the QueueFile constructor throws, the file handle is closed here because nothing
            // else holds it.
            try {
                recordFile = new QueueFile(file, randomAccessFile);
            } catch (Throwable e) {
                randomAccessFile.close();
                throw e;
            }
            FileObjectQueue queue = new FileObjectQueue<>(recordFile, this.converter);
            long nanoTime2 = System.nanoTime();
            String key = this.keyConfig.name;
            TimeUnit.NANOSECONDS.toMillis(nanoTime2 - nanoTime);
            return queue;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
