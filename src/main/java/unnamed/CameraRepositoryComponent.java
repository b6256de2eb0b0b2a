package unnamed;

/**
 * The component of the camera repository (the first commit calls it CameraComponent, the name of
 * the lens camera's UI component): it holds the holder of the repository's scoped bindings and its
 * options.
 */
public final class CameraRepositoryComponent {
  public final CameraProviderHolder holder;
  public final ComponentOptions options;

  public CameraRepositoryComponent(CameraProviderHolder holder, ComponentOptions options) {
    this.holder = holder;
    this.options = options;
  }
}
