/*
 * Stream kinds used as keys in streamConfigMap; recovery prefers FRAMESTORE, then VIEWFINDER, then
 * CAPTURE.
 */
package unnamed;

public enum StreamType {
  VIEWFINDER_STREAM,
  CAPTURE_STREAM,
  FRAMESTORE_STREAM
}
