package unnamed;

/** The handler that HandlerFactory's kind 1 makes of a logged event's page target. */
public final class PageHandler {
  public final PageTarget page;

  public PageHandler(PageTarget page) {
    this.page = page;
  }
}
