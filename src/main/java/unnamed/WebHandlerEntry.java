package unnamed;

/** A feature of the web config that binds handler types to their classes; key() is the class it is registered under. */
public interface WebHandlerEntry extends Feature {
    Class<?> key();
}
