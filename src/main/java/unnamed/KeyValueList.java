/*
 * Collects "key=value" strings in insertion order; toString gives the list form, e.g. [a=1,
 * b=null].
 */
package unnamed;

import java.util.ArrayList;

public final class KeyValueList {
  public final ArrayList<String> entries = new ArrayList<>();

  public final void add(String key, Object value) {
    entries.add(key + "=" + value);
  }

  @Override
  public final String toString() {
    return entries.toString();
  }
}
