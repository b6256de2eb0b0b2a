package unnamed;

import java.io.IOException;

public interface ContainerReader {
    void seek(long param1, long param2);

    void setDataSource(MediaSink param1);

    /**
     * read and canRead may block and can be interrupted.
     */
    int read(ReadableInput param1, SeekPosition param2) throws IOException, InterruptedException;

    boolean canRead(ReadableInput param1) throws IOException, InterruptedException;
}
