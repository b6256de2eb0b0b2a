package unnamed;

/**
 * The context of an external control's appearance change: payload is the ActionSource that tells
 * what changed, named(tag) the completion under which the change is emitted.
 */
public abstract class AppearanceContext {
  public final Object payload;

  protected AppearanceContext(Object payload) {
    this.payload = payload;
  }

  public abstract DeferredSingle named(String tag);
}
