/*
 * Maps device characteristics and an image format to an int size.
 */
package unnamed;

public interface FrameSizeCalculator {
  int calculateSize(DeviceCharacteristics deviceConfig, int imageFormat);
}
