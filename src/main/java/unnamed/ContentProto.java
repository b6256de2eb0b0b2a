package unnamed;

/** The content that a WrapperProto holds under case 10; the default one stands for none. */
public final class ContentProto {
  public static final ContentProto DEFAULT_INSTANCE = new ContentProto();
}
