/*
 * Wraps android.os.Trace begin and end calls, making them only when SDK_INT is at least 18, the
 * level where that API exists. Callers must pair each begin with an end on the same thread.
 */
package unnamed;

import android.os.Trace;

public final class TraceUtil {

  public static void endTraceSection() {
    if (Crc32Tables.SDK_INT >= 18) {
      Trace.endSection();
    }

  }

  public static void beginTraceSection(String sectionName) {
    if (Crc32Tables.SDK_INT >= 18) {
      Trace.beginSection(sectionName);
    }

  }
}
