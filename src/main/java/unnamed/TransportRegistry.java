/*
 * Groups a ChannelCore with a HashSet of transports, a shutdown status that starts null and a
 * dedicated lock object. This class never takes the lock itself.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

public final class TransportRegistry
{
    public Collection<RenderEventListener> transports;

    public ResponseSource shutdownStatus;

    public final ChannelCore channel;

    public final Object lock;

    public TransportRegistry(ChannelCore channel)
    {
        this.channel = channel;
        this.lock = new Object();
        this.transports = new HashSet<>();
    }
}
