/*
 * Converts a device timestamp in nanoseconds into another long value.
 */
package unnamed;

public interface TimeConverter {

  long convert(long deviceTimeNs);
}
