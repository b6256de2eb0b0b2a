/*
 * Two-valued scope tag, INTERNAL or EXTERNAL, with no behavior attached.
 */
package unnamed;

public enum CacheScope {
  INTERNAL,
  EXTERNAL;
}
