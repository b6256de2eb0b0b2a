package unnamed;

/**
 * A visual element of the interaction log, as VisualElementsBuilder makes it: the impression that
 * it logs (built from its builder), its options and the transforms notified of it.
 */
public final class ClientVisualElement {
  /** The options of an element that is given none. */
  public static final VisualElementOptions DEFAULT_OPTIONS = new VisualElementOptions();

  public final ImpressionInfo impression;
  public final VisualElementOptions options;
  public final VisualElementTransforms<ClientVisualElement> transforms;
  public final ClientVisualElement parent;
  public final Object tag;

  public ClientVisualElement(lhm builder, VisualElementOptions options,
      VisualElementTransforms<ClientVisualElement> transforms, ClientVisualElement parent, Object tag) {
    this.impression = (ImpressionInfo) builder.k();
    this.options = options;
    this.transforms = transforms;
    this.parent = parent;
    this.tag = tag;
  }

  @Override
  public String toString() {
    return "ClientVisualElement{id=" + impression.elementIdentifier.c + "}";
  }
}
