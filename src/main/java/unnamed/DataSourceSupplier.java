/*
 * Adapts a FutureSource to krh, with a() returning source.fetch(). The byte[] and char[]
 * constructors only set variant to 1 or 2 and ignore the marker array.
 */
package unnamed;

public final class DataSourceSupplier implements krh {
  public final FutureSource source;
  // Selects which of the merged variants this instance stands for.
  private int variant;

  public DataSourceSupplier(FutureSource futureSource) {
    this.source = futureSource;
  }

  public DataSourceSupplier(FutureSource futureSource, byte[] marker) {
    variant = 1;
    this.source = futureSource;
  }

  public DataSourceSupplier(FutureSource futureSource, char[] marker) {
    variant = 2;
    this.source = futureSource;
  }

  @Override
  public final ktv a() {
    // Every branch makes the same fetch call, so the variant does not change the result.
    switch (variant) {
      case 0:
        return this.source.fetch();
      case 1:
        return this.source.fetch();
      default:
        return this.source.fetch();
    }
  }

}
