/*
 * Appends the stored target to the ArrayDeque it receives and returns the result of add, which is
 * true unless the target is null and add throws.
 */
package unnamed;

import java.util.ArrayDeque;

public final class QueueAdder extends ArityFunction implements Transformer2 {
  public final ItemSink target;

  public QueueAdder( final ItemSink target )
  {
    super( 1 );
    this.target = target;
  }

  @Override
  public final Object transform( Object object )
  {
    return ( ( ArrayDeque ) object ).add( this.target );
  }
}
