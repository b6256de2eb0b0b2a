package unnamed;

import java.util.concurrent.Callable;

/** Obtains the {@code HdrLinearizedGcamAeImpl} from the provider's instance provider. */
public final class HdrLinearizedGcamAeLoader implements Callable {
  public final HdrLinearizedGcamAeProvider provider;

  public HdrLinearizedGcamAeLoader(HdrLinearizedGcamAeProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object call() {
    return provider.linearizedGcamAeProvider.get();
  }
}
