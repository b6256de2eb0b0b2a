package unnamed;

/**
 * A model that a ConfigProvider view consumes.
 */
public interface ConfigState {
}
