/*
 * Media source that creates one extractor-backed period per open call, reading the Uri through a
 * data source from the factory. It publishes a single-period timeline whose duration, seekability
 * and dynamic flag are cached in fields. prepareSourceInternal publishes the cached values, and
 * refreshIfChanged republishes only when one of them differs. The source passes itself to each
 * period it opens, and handle later tears that period down and marks it released.
 */
package unnamed;

import android.net.Uri;

import com.looksery.sdk.media.FileDescriptorDataSource$Factory;

public final class FileDescriptorMediaSource
        extends BaseMediaSource implements SourceInfoListener {

    public final ExtractorsFactory extractorsFactory;
    public final Placeholder2<?> drmSessionManager;
    public final ActionFactory loadErrorHandlingPolicy;
    public final Uri uri;
    public final FileDescriptorDataSource$Factory dataSourceFactory;

    /**
     * Starts at -9223372036854775807, the same value refreshIfChanged treats as "keep the cached
     * duration".
     */
    public long timelineDurationUs;
    /**
     * Set by prepareSourceInternal and attached to every data source opened afterwards; it is null
     * before preparation.
     */
    public Marker6 transferListener;
    public boolean dynamic;
    public boolean seekable;

    public FileDescriptorMediaSource(
            Uri uri,
            FileDescriptorDataSource$Factory dataSourceFactory,
            ExtractorsFactory extractorsFactory,
            Placeholder2<?> drmSessionManager,
            ActionFactory loadErrorHandlingPolicy,
            byte[] reserved) {

        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        timelineDurationUs = -9223372036854775807L;

    }

    public final void refreshSourceInfo(long timelineDurationUs, boolean isSeekable, boolean dynamic) {
        this.timelineDurationUs = timelineDurationUs;
        this.seekable = isSeekable;
        this.dynamic = dynamic;
        refreshSourceInfo(new SinglePeriodTimeline(timelineDurationUs, timelineDurationUs));
    }

    public final void refreshIfChanged(long durationUs, boolean isSeekable, boolean isDynamic) {
        // An unknown duration keeps the cached one. A call with -9223372036854775807, the same
        // seekability and the same dynamic flag therefore does nothing.
        if (durationUs == -9223372036854775807L) {
            durationUs = timelineDurationUs;
        }
        if (timelineDurationUs == durationUs && seekable == isSeekable && dynamic == isDynamic) {
            return;
        }
        refreshSourceInfo(durationUs, isSeekable, isDynamic);
    }

    @Override
    public final void handle(MediaPeriod mediaPeriod) {
        ExtractorOutputImpl period = (ExtractorOutputImpl) mediaPeriod;
        // Sample queues are reset only for a prepared period. Any queue holding a session also
        // loses that session and its downstream format.
        if (period.prepared) {
            for (TrackSampleQueue sampleQueue : period.sampleQueues) {
                sampleQueue.reset();
                if (sampleQueue.currentSession != null) {
                    sampleQueue.currentSession = null;
                    sampleQueue.downstreamFormat = null;
                }
            }
        }
        Loader loader = period.loader;
        Loader.LoadTask currentTask = loader.currentTask;
        // A running load is cancelled first. Then a clear task for the period is queued on the
        // loader's executor, and the executor is shut down.
        if (currentTask != null) {
            currentTask.cancel(true);
        }
        loader.downloadExecutor.execute(new PendingClearTask(period));
        loader.downloadExecutor.shutdown();
        // Pending handler work and the period's callback are dropped before the period is marked
        // released and the event is dispatched.
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
        period.eventDispatcher.dispatchByteMarkedEvent();
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void prepareSourceInternal(Marker6 mediaTransferListener) {
        transferListener = mediaTransferListener;
        // Publishes the cached values, so a source prepared before any refresh reports the
        // constructor's duration with both flags false.
        refreshSourceInfo(timelineDurationUs, seekable, dynamic);
    }

    @Override
    public final void releaseSourceInternal() {

    }

    @Override
    public final MediaPeriod open(MediaPeriodId id, AllocationPool allocator, long startPositionUs) {
        // Each period gets its own data source, which receives the transfer listener only if
        // preparation supplied one.
        DataSource dataSource = dataSourceFactory.createDataSource();
        Marker6 listener = transferListener;
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        // The period's event dispatcher shares this source's listener entries but carries the
        // period id.
        return new ExtractorOutputImpl(
                uri,
                dataSource,
                extractorsFactory.createExtractors(),
                drmSessionManager,
                loadErrorHandlingPolicy,
                new EventDispatcher3(eventDispatcher.listenerEntries, id),
                this,
                allocator,
                null);
    }
}
