/*
 * The kinds of output stream a StreamConfig can record in its type field.
 */
package unnamed;

public enum StreamType2 {
    IMAGE_READER,
    SURFACE_TEXTURE,
    SURFACE_VIEW,
    SURFACE,
    SURFACE_DEFERRED
}
