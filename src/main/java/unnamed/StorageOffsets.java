package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Internal space, in MB, that the low-storage check keeps back on some device models, keyed by
 * Build.MODEL. No model's reserve stands in the files of this program, so the table is empty and
 * every model keeps back 0.
 */
public final class StorageOffsets {
  public static final Map<String, Long> RESERVED_MB_BY_MODEL = Collections.emptyMap();

  private StorageOffsets() {}
}
