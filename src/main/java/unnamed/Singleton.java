package unnamed;

/** Base of the state-machine actions that exist once, such as {@link DefaultInstance}. */
public abstract class Singleton {
}
