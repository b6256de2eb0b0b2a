/*
 * Single-method interface through which startup code and camera code obtain the PixelCameraKit.
 */
package unnamed;

public interface PixelCameraKitProvider {
	PixelCameraKit getPixelCameraKit();
}
