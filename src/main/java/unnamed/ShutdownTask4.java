/*
 * Runs a channel shutdown. It first clears the cleanup queue, at most once. Then, on the first
 * shutdown request only, it queues a state task and records the shutdown status in the transport
 * registry. It notifies the delayed transport when no transports remain, and finally queues and
 * drains a second state task.
 */
package unnamed;

public final class ShutdownTask4 implements Runnable {
   public final DelayedCallback owner;

   public ShutdownTask4(DelayedCallback owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ManagedChannelHandle handle = this.owner.callback;
      CleanupQueue cleanups = ((CleanupReference)handle).cleanup;
      // getAndSet lets the clear happen at most once, even if this task runs again.
      if(!cleanups.cleared.getAndSet(true)) {
         cleanups.clear();
      }

      ChannelCore channel = (ChannelCore)((DelegatingChannelHandle)handle).delegate;
      channel.channelLogger.log(1, "shutdown() called");
      // Later calls stop here after logging, so the steps below run only once per channel.
      if(!channel.shutdownRequested.compareAndSet(false, true)) {
         return;
      }

      SynchronizationContext taskQueue = channel.taskQueue;
      ChannelStateTask firstTask = new ChannelStateTask(channel, (byte[])null);
      taskQueue.queue.add(firstTask);
      TransportRegistry registry = channel.streamRegistry;
      ResponseSource status = ChannelCore.SHUTDOWN_STATUS;
      Object lock = registry.lock;
      boolean shutdownTransport = false;
      synchronized(lock) {
         // Only the first shutdown records its status.
         if(registry.shutdownStatus == null) {
            registry.shutdownStatus = status;
            shutdownTransport = registry.transports.isEmpty();
         }
      }

      if(shutdownTransport) {
         registry.channel.delayedTransport.onStopEvent(status);
      }

      SynchronizationContext finalQueue = channel.taskQueue;
      ChannelStateTask secondTask = new ChannelStateTask(channel, (short[])null);
      finalQueue.queue.add(secondTask);
      finalQueue.drain();
   }
}
