/*
 * Camera source wrapping a config retriever; CameraListLoader turns its getCameras map into camera
 * entries.
 */
package unnamed;

public final class ProviderCameraSource implements CameraSource {
  public final XmlConfigValuesRetriever provider;

  public ProviderCameraSource(XmlConfigValuesRetriever xmlConfigProvider) {
    this.provider = xmlConfigProvider;
  }
}
