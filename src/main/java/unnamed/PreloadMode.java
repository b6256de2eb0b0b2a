/*
 * Enumerates four preload modes: PRELOAD, ON_DEMAND, REQUIRED and UNRECOGNIZED.
 */
package unnamed;

public enum PreloadMode {
   PRELOAD,
   ON_DEMAND,
   REQUIRED,
   UNRECOGNIZED
}
