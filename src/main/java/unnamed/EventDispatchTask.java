/*
 * Runnable that, when run, passes its stored EncoderError to the listener obtained from the host's
 * methodKey at that moment.
 */
package unnamed;

public final class EventDispatchTask implements Runnable
{
    // fields
    public final EncoderWatcher host;
    public final EncoderError event;
    
    // constructors
    public EventDispatchTask(EncoderWatcher host, EncoderError event)
    {
        this.host = host;
        this.event = event;
    }
    
    // implemented methods
    @Override
    public final void run()
    {
        this.host.methodKey.getListener().onEvent(this.event);
    }
}
