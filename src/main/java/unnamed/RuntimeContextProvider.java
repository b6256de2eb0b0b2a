package unnamed;

/**
 * Where the current {@link ScopedContext} is kept; {@link ContextRegistry#storage} holds the one in use.
 */
public abstract class RuntimeContextProvider {

  /** The context attached now, or null when none is. */
  public abstract ScopedContext createDelegate();
}
