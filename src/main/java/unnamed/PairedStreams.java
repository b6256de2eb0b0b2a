/*
 * Builds two streams over one bridge at construction: a deferred boolean single that is cached,
 * and a deferred integer observable that is replayed and reference-counted.
 */
package unnamed;

public final class PairedStreams
{
  public final Bridge bridge;
  public final Single2<Boolean> booleanStream;
  public final Observable3<Integer> integerStream;

  public PairedStreams(Bridge bridge)
  {
    this.bridge = bridge;
    new ValueSource<>(this, (char[]) null);
    booleanStream = Single2.defer(new ValueSource<>(this, (byte[]) null)).cache();
    integerStream = Observable3.defer(new ValueSource<>(this)).replay().refCount();
  }
}
