package unnamed;

import java.util.Collections;
import java.util.Map;

/** The immutable map of entries as given; a is the empty one. */
@SuppressWarnings("rawtypes")
public final class kil<K, V> extends kfe<K, V> {
  public static final kil a = new kil<>(Collections.emptyMap());

  kil(Map<? extends K, ? extends V> entries) {
    super(entries);
  }
}
