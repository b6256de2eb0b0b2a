/*
 * Holds the config that a camera kit component is to be built from.
 */
package unnamed;

public final class PixelCameraComponentBuilder {
    public PixelCameraKitConfig config;
}
