/*
 * Indexes compressors by name in a concurrent map; the default registry holds a built-in provider
 * and the identity codec.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ProviderRegistry {

  public static final ProviderRegistry DEFAULT =
      new ProviderRegistry(new BuiltinProvider(null), IdentityCodec.INSTANCE);
  public final ConcurrentMap<String, Compressor> providers = new ConcurrentHashMap<>();

  // Registers the first two providers by name.
  public ProviderRegistry(Compressor... providers) {
    // Fewer than two arguments throws ArrayIndexOutOfBoundsException, and a second provider with
    // the same name replaces the first.
    for (int i = 0; i < 2; i++) {
      Compressor provider = providers[i];
      this.providers.put(provider.getName(), provider);
    }
  }
}
