/*
 * Builds a Sampler pairing the provider's Random with the given rate; a null Random throws
 * NullPointerException at creation rather than at sampling time.
 */
package unnamed;

import java.util.Objects;
import java.util.Random;

/** Creates samplers for a given sampling rate. */
public final class SamplerFactory {
  private final Provider6<Random> randomProvider;

  public SamplerFactory(Provider6<Random> randomProvider) {
    this.randomProvider = randomProvider;
  }

  public final Sampler createSampler(float samplingRate) {
    return new Sampler(Objects.requireNonNull(randomProvider.get()), samplingRate);
  }
}
