/*
 * Video quality levels, carried as an optional value in CameraInitializationParameters.
 */
package unnamed;

public enum VideoQuality {
  HIGH,
  LOW
}
