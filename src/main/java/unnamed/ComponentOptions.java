package unnamed;

/** The options that the camera repository's component is built with. */
public final class ComponentOptions {
  public final Object value;

  public ComponentOptions(Object value) {
    this.value = value;
  }
}
