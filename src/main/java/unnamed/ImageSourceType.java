/*
 * The three kinds of image source: icon, content or asset.
 */
package unnamed;

public enum ImageSourceType {
    ICON,
    CONTENT,
    ASSET
}
