/*
 * Plain mutable holder that groups executors, a scheduler, a synchronization context and related
 * services under one object, with no logic or defaults.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceHolder2 {
    public Integer id;
    public AddressResolver addressResolver;
    public SynchronizationContext synchronizationContext;
    public BufferConfig bufferConfig;
    public ScheduledExecutorService scheduler;
    public MessageLogger messageLogger;
    public Executor executor;
}
