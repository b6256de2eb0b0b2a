/*
 * Lists three capture modes that an Output reports from getKind.
 */
package unnamed;

public enum CaptureMode2 {
    PREVIEW,
    RECORDING,
    SNAPSHOT

}
