package unnamed;

/**
 * The base of the component builders: callers assign a builder's public fields, then build()
 * checks the required ones and makes the component from them.
 */
public abstract class AbstractBuilder {
  public abstract Object build();
}
