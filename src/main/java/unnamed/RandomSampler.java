package unnamed;

import java.util.Random;

public final class RandomSampler {
  public final short[] table1 = new short[256];
  public final short[] table2 = new short[256];

  public final int seed;
  public long state;

  public RandomSampler(Random random) {
    // Clears bits 1 and 17 and sets bits 0 and 16 of a random value.
    this.seed = (random.nextInt() & ~(1 << 17 | 1 << 1)) | (2 << 15 | 1 << 0);
    // The state starts at 0 for every instance.
    this.state = 0;
  }
}
