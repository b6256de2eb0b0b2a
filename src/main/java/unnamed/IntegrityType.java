/*
 * Two integrity kinds, SIGNATURE and CHECKSUM, with no further state.
 */
package unnamed;

public enum IntegrityType {
  SIGNATURE,
  CHECKSUM
}
