package unnamed;

/**
 * A source of one configuration value of type T; ModeFlags keeps the current source of its flags,
 * which is a ConfigHolder.
 */
public interface ConfigSource<T> {}
