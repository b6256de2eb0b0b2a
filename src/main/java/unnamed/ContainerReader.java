/*
 * Declares a reader that checks whether input can be read, reads it with a position holder, seeks,
 * and takes a data source.
 */
package unnamed;

import java.io.IOException;

public interface ContainerReader {
    void seek(long param1, long param2);

    void setDataSource(Decoder param1);

    int read(ExtractorInput param1, PositionHolder param2) throws IOException, InterruptedException;

    boolean canRead(ExtractorInput param1) throws IOException, InterruptedException;
}
