/*
 * Maps a ProfilingMode to a ProfilingEngine backend by ordinal: 0 gives PLog, 1 Systrace and 2
 * Statistical; any other ordinal throws InvalidStateException.
 */
package unnamed;

import com.looksery.sdk.ProfilingEngine;

import java.lang.reflect.Type;

public final class ProfilingBackends {
  public static final Type genericType = new TypeCapture<>().type;
  public static final Report converter = new Report();

  public static final ProfilingEngine.Backend toBackend(ProfilingMode mode) {
    // Reordering the ProfilingMode constants changes this mapping.
    switch (mode.ordinal()) {
      case 0:
        return ProfilingEngine.Backend.PLog;
      case 1:
        return ProfilingEngine.Backend.Systrace;
      case 2:
        return ProfilingEngine.Backend.Statistical;
    }
    throw new InvalidStateException();
  }
}
