/*
 * Source that hands out an image result when asked.
 */
package unnamed;

public interface ImageProvider {
    ImageResult getImage();
}
