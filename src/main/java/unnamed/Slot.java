/*
 * A holder that may or may not carry a value, searched by OrientationUtils' slot helpers.
 */
package unnamed;

public interface Slot<T> {
  boolean hasValue();
  T getValue();
}
