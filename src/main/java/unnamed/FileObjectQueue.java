package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

/**
 * A queue of objects backed by a {@link QueueFile}.
 */
public final class FileObjectQueue<T> implements Iterable<T>, Closeable {

  public Converter2 converter;

  public QueueFile queueFile;

  public BufferAccessStream queueMetrics;

  /**
   * Leaves every field null, so close or iterator throws until the fields are set.
   */
  public FileObjectQueue() {
  }

  public FileObjectQueue(QueueFile qf, Converter2 conv) {
    // Each queue gets its own metrics stream.
    queueMetrics = new BufferAccessStream();
    queueFile = qf;
    converter = conv;
  }

  /** Adds the entry's record at the end of the queue file. */
  public void add(T entry) throws IOException {
    queueFile.add(converter.toBytes(entry));
  }

  @Override
  public void close() throws IOException {
    queueFile.close();
  }

  @Override
  public Iterator iterator() {
    // Each call starts a fresh pass over the queue file.
    return new DecodingIterator(this,
        new QueueFileElementIterator(this.queueFile));
  }

  @Override
  public String toString() {
    return "FileObjectQueue{"
        + "queueFile=" + queueFile
        + '}';
  }
}
