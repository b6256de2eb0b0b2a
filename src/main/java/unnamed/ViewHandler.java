package unnamed;

/** The handler that HandlerFactory's kind 0 makes of a logged event's view target. */
public final class ViewHandler {
  public final ViewTarget view;

  public ViewHandler(ViewTarget view) {
    this.view = view;
  }
}
