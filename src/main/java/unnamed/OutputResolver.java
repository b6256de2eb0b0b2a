/*
 * Chooses the stream factory a call should use on the owning channel. It falls back to the
 * channel's delayed transport whenever no concrete transport is chosen.
 */
package unnamed;

public final class OutputResolver {
    public final ChannelCore owner;

    public OutputResolver(ChannelCore owner) {
        this.owner = owner;
    }

    public final StreamFactory getCurrentOutput(CallArguments request) {
        ViewStateProvider picker = this.owner.picker;
        if(this.owner.shutdownRequested.get()) {
            return this.owner.delayedTransport;
        }
        // With no picker yet, queues a retry task on the channel's synchronization context and
        // drains it, then returns the delayed transport.
        if(picker == null) {
            SynchronizationContext taskRunner = this.owner.taskQueue;
            PickerRetryTask retryTask = new PickerRetryTask(this);
            taskRunner.queue.add(retryTask);
            taskRunner.drain();
            return this.owner.delayedTransport;
        }
        // If pickTransport returns null for this request's factory key, the method also returns
        // the delayed transport.
        StreamFactory stream = TransportUtil.pickTransport(picker.getState(), ((CallArguments)request).options.getFactoryKey());
        if(stream != null) {
            return stream;
        }
        return this.owner.delayedTransport;
    }
}
