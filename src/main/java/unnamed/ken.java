package unnamed;

import java.util.AbstractMap;

/**
 * An immutable map whose values are distinct as well as its keys, so that it can be read from value
 * to key (kif is the one class that extends it, and its c is that inverse). kel builds one.
 */
public abstract class ken<K, V> extends AbstractMap<K, V> {
  ken() {}
}
