package unnamed;

/** One font file of a font-family resource: its weight, slant, variation settings, collection index and resource id. */
public final class hf {
  public final int b;
  public final boolean c;
  public final String d;
  public final int e;
  public final int f;

  public hf(int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
    this.b = weight;
    this.c = italic;
    this.d = variationSettings;
    this.e = ttcIndex;
    this.f = resourceId;
  }
}
