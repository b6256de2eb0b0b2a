/*
 * Runnable that, each time it runs, reads the owner's target and dispatches the stored task to it.
 */
package unnamed;

public final class ScheduledDispatch2
  implements Runnable
{
  public final Dispatcher3 owner;
  public final Headers task;
  
  public ScheduledDispatch2(Dispatcher3 owner, Headers task)
  {
    this.owner = owner;
    this.task = task;
  }
  
  @Override
  public final void run()
  {
    this.owner.target.dispatch(this.task);
  }
}
