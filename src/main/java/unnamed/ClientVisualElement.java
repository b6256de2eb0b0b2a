package unnamed;

/**
 * A visual element of the interaction log, as VisualElementsBuilder makes it: the builder of the
 * impression that it logs, its options and the transforms told of it.
 */
public final class ClientVisualElement {
  /** The options of an element that is given none. */
  public static final VisualElementOptions DEFAULT_OPTIONS = new VisualElementOptions();

  public final lhm impression;
  public final VisualElementOptions options;
  public final VisualElementTransforms<ClientVisualElement> transforms;
  public final ClientVisualElement parent;
  public final Object tag;

  public ClientVisualElement(lhm impression, VisualElementOptions options,
      VisualElementTransforms<ClientVisualElement> transforms, ClientVisualElement parent, Object tag) {
    this.impression = impression;
    this.options = options;
    this.transforms = transforms;
    this.parent = parent;
    this.tag = tag;
  }
}
