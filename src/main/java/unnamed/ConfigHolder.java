package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The component's one holder of configuration: the current mode flags, and the config values
 * that have been set, each a lazy value looked up by its key.
 */
public class ConfigHolder implements ConfigSource<ModeFlags> {
  public volatile ModeFlags value;
  public final Map<Object, Lazy<?>> config = new ConcurrentHashMap<>();
}
