/*
 * Tracks a position that skip advances and a state value that setState records, with a rule that
 * depends on what was recorded before.
 */
package unnamed;

public final class StateTracker
{

  public int position;
  public int state;
  public boolean started;
  public PlaybackInfo pendingBuffer;

  public final void skip( int count )
  {
    position += count;
  }

  public final void setState( int newState )
  {
    boolean valid = true;
    // Once a state other than 4 has been stored, later calls only pass checkArgument a flag that
    // is true when newState is 4 and leave the stored state as it was; otherwise newState is
    // stored.
    if ( started && state != 4 )
    {
      AbstractEvent.checkArgument( newState == 4 ? valid : !valid );
    }
    else
    {
      this.started = true;
      this.state = newState;
    }
  }
}
