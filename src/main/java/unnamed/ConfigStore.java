package unnamed;

/** The store of configuration flags that the app's flag sources read their packages from. */
public interface ConfigStore {
}
