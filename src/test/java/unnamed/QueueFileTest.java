/*
 * Fills a queue file made by FileCacheLoader with twelve 1000-character records and drops the
 * oldest after every third add. It then closes the file, reopens it through the same loader, and
 * checks that the surviving records come back in the order they were added.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The queue file that the metrics component opens for each event class. */
public final class QueueFileTest {
  /**
   * Encodes strings as UTF-8 in both directions, so each record of one repeated ASCII letter takes
   * exactly 1000 bytes.
   */
  static final Serializer<String> TEXT = new Serializer<String>() {
    @Override
    public String deserialize(byte[] bytes) {
      return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void serialize(String text, OutputStream out) throws IOException {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    }
  };

  @Test
  public void theQueueFileGrowsAndKeepsTheOrderOfRecordsThatWrapped() throws Exception {
    File dir = Files.createTempDirectory("queue").toFile();
    EventQueueConfig<String> config = new EventQueueConfig<>("text", TEXT, null, 1);
    FileCacheLoader loader = new FileCacheLoader(new File(dir, "text-queue.bin"), new EventSerializer<>(config), config);
    FileObjectQueue<String> queue = (FileObjectQueue<String>) loader.invoke();
    char[] filler = new char[1000];
    List<String> expected = new ArrayList<>();
    for (int i = 0; i < 12; i++) {
      Arrays.fill(filler, (char) ('a' + i));
      String record = new String(filler);
      expected.add(record);
      queue.add(record);
      // Removal happens at i = 2, 5, 8 and 11, dropping a to d and leaving e to l. Adding at the
      // tail while removing at the head makes later records wrap past the file's end.
      if (i % 3 == 2) {
        queue.queueFile.removeFirst();
        expected.remove(0);
      }
    }
    // The first queue is closed before the loader runs again, so the records read next must have
    // lasted through this close.
    queue.close();
    List<Object> read = new ArrayList<>();
    ((FileObjectQueue<String>) loader.invoke()).forEach(read::add);
    assertEquals(expected, read);
  }
}
