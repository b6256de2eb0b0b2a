package unnamed;

/**
 * Cameras come from the provider's config map, one entry per value.
 */
public final class ProviderCameraSource implements CameraSource {
  public final XmlConfigProvider provider;

  public ProviderCameraSource(XmlConfigProvider xmlConfigProvider) {
    this.provider = xmlConfigProvider;
  }
}
