/*
 * Holds a provider of CorrectingCharacteristicsProvider instances in a public final field for
 * callers.
 */
package unnamed;

public final class CameraDeviceProvider2 {

  public final uzm<CorrectingCharacteristicsProvider> cameraDeviceProvider;

  public CameraDeviceProvider2(uzm<CorrectingCharacteristicsProvider> cameraDeviceProvider) {
    this.cameraDeviceProvider = cameraDeviceProvider;
  }
}
