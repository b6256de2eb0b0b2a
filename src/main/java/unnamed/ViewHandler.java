package unnamed;

/** Puts the view target of a logged event on the event's node, as the node's extension 200000028. */
public final class ViewHandler implements MessageModifier {
  public static final lhc extension =
      lhq.K(NodeProto.DEFAULT_INSTANCE, ViewTarget.DEFAULT_INSTANCE, ViewTarget.DEFAULT_INSTANCE, 200000028, lkl.MESSAGE);

  public final ViewTarget view;

  public ViewHandler(ViewTarget view) {
    this.view = view;
  }

  @Override
  public final void apply(liy builder) {
    ((lhm) builder).aR(extension, view);
  }
}
