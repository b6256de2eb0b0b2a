package unnamed;

/** A value that wraps a content, which TypedMapper's kind 15 hands on. */
public final class ContentWrapper {
  public Object content;
}
