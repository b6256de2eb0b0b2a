package unnamed;

/** Puts the page target of a logged event on the event's node, as the node's extension 200000013. */
public final class PageHandler implements MessageModifier {
  public static final lhc extension =
      lhq.K(NodeProto.DEFAULT_INSTANCE, PageTarget.DEFAULT_INSTANCE, PageTarget.DEFAULT_INSTANCE, 200000013, lkl.MESSAGE);

  public final PageTarget page;

  public PageHandler(PageTarget page) {
    this.page = page;
  }

  @Override
  public final void apply(liy builder) {
    ((lhm) builder).aR(extension, page);
  }
}
