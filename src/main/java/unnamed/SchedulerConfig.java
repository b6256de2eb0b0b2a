package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The message encodings that a channel's calls accept from the server, by name (grpc-encoding).
 * DEFAULT accepts gzip and identity, as ProviderRegistry.DEFAULT sends them.
 */
public final class SchedulerConfig {
  public static final SchedulerConfig DEFAULT =
      new SchedulerConfig(new BuiltinProvider(null), IdentityCodec.INSTANCE);

  public final Map<String, Compressor> decompressors = new ConcurrentHashMap<>();

  public SchedulerConfig(Compressor... decompressors) {
    for (Compressor decompressor : decompressors) {
      this.decompressors.put(decompressor.getName(), decompressor);
    }
  }
}
