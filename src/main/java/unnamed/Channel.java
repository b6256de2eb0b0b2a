/*
 * Holds an owner and three gates, each created at construction; open signals the enabled gate when
 * its flag is true and the disabled gate otherwise, leaving the first gate untouched.
 */
package unnamed;

public final class Channel
{
  public final ChannelOwner owner;
  public final Gate firstGate;
  public final Gate enabledGate;
  public final Gate disabledGate;
  
  public Channel(ChannelOwner owner)
  {
    this.owner = owner;
    this.firstGate = Gates.create();
    this.enabledGate = Gates.create();
    this.disabledGate = Gates.create();
  }
  
  public final void open(boolean enabled)
  {
    (enabled ? this.enabledGate : this.disabledGate).signal();
  }
}
