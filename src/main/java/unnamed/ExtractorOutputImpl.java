package unnamed;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * The media period of one progressive stream (FileDescriptorMediaSource opens it): its loads run
 * the stream through the extractor that reads it, and the extractor's tracks fill one
 * TrackSampleQueue each, read through TrackSampleStream. It prepares (PreparePeriodTask) once the
 * extractor has ended its tracks, given a seek map and every track has a format.
 */
public final class ExtractorOutputImpl implements SeekableMediaPeriod, Decoder, SeekMapOutput, ExtractorHolder {
    /** Asks the server for Icy metadata (StreamHeaders; the metadata frames go to their own track). */
    public static final Map<String, String> REQUEST_PROPERTIES = Collections.singletonMap("Icy-MetaData", "1");
    private static final long TIME_UNSET = -9223372036854775807L;

    /** A track of the period: the extractor's id for it, or the Icy metadata track. */
    public static final class TrackId {
        public final int id;
        public final boolean isMetadataTrack;

        public TrackId(int id, boolean isMetadataTrack) {
            this.id = id;
            this.isMetadataTrack = isMetadataTrack;
        }
    }

    public final Uri uri;
    public final DataSource dataSource;
    public final Placeholder2<?> drmSessionManager;
    public final ActionFactory loadErrorHandlingPolicy;
    public final EventDispatcher3 eventDispatcher;
    public final SourceInfoListener sourceListener;
    public final AllocationPool allocator;
    public final String customCacheKey;
    public final Loader loader = new Loader("Loader:ExtractorOutputImpl");
    public final ExtractorSelector selector;
    public final ConditionFlag condition = new ConditionFlag();
    public final Handler handler = new Handler();
    public final Runnable maybeFinishPrepare = new PreparePeriodTask(this, null);
    public final Runnable continueLoadingRequest = new PreparePeriodTask(this);

    public EventListener callback;
    public SeekableSource seekableSource;
    public volatile StreamHeaders streamHeaders;
    public TrackSampleQueue[] sampleQueues = new TrackSampleQueue[0];
    public TrackId[] trackIds = new TrackId[0];
    /** The tracks, their groups, which are audio or video (errorValues), which formats were told (visited) and which are selected. */
    public BufferState trackState;
    public boolean sourceReady;
    public boolean prepared;
    public boolean released;
    public boolean loadingFinished;
    public boolean isLive;
    public boolean hasAudioOrVideo;
    public boolean notifyDiscontinuity;
    public boolean notifiedReadingStarted;
    public boolean seenFirstTrackSelection;
    public boolean pendingDeferredRetry;
    public int dataType = 1;
    public int enabledTrackCount;
    public int extractedSamplesCountAtStartOfLoad;
    public long contentLength = -1;
    public long durationUs = TIME_UNSET;
    /** The last position sought to; samples before it are read as decode-only. */
    public long playbackPositionUs;
    public long pendingResetPositionUs = TIME_UNSET;

    public ExtractorOutputImpl(Uri uri, DataSource dataSource, ContainerReader[] extractors, Placeholder2<?> drmSessionManager,
            ActionFactory loadErrorHandlingPolicy, EventDispatcher3 eventDispatcher, SourceInfoListener sourceListener,
            AllocationPool allocator, String customCacheKey) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.eventDispatcher = eventDispatcher;
        this.sourceListener = sourceListener;
        this.allocator = allocator;
        this.customCacheKey = customCacheKey;
        this.selector = new ExtractorSelector(extractors);
        eventDispatcher.dispatchPlainEvent();
    }

    // The extractor's output.

    /** The queue of the extractor's track with this id, made on first use. */
    public TrackOutput track(int id) {
        return prepareTrack(new TrackId(id, false));
    }

    /** The track the Icy metadata frames go to. */
    public TrackOutput icyTrack() {
        TrackSampleQueue queue = prepareTrack(new TrackId(0, true));
        queue.format(RendererFormat.create("icy", "application/x-icy", 0, null, null, null));
        return queue;
    }

    private TrackSampleQueue prepareTrack(TrackId id) {
        for (int i = 0; i < trackIds.length; i++) {
            if (trackIds[i].id == id.id && trackIds[i].isMetadataTrack == id.isMetadataTrack) {
                return sampleQueues[i];
            }
        }
        TrackSampleQueue queue = new TrackSampleQueue();
        queue.formatListener = () -> handler.post(maybeFinishPrepare);
        int count = trackIds.length;
        TrackId[] ids = Arrays.copyOf(trackIds, count + 1);
        ids[count] = id;
        TrackSampleQueue[] queues = Arrays.copyOf(sampleQueues, count + 1);
        queues[count] = queue;
        trackIds = ids;
        sampleQueues = queues;
        return queue;
    }

    public void endTracks() {
        sourceReady = true;
        handler.post(maybeFinishPrepare);
    }

    /** A stream with Icy headers can't be sought: its seek map is dropped. */
    @Override
    public void seekMap(SeekableSource seekMap) {
        seekableSource = streamHeaders == null ? seekMap : new ConstantSeekMap(TIME_UNSET, 0L);
        handler.post(maybeFinishPrepare);
    }

    // What TrackSampleStream asks.

    public boolean isPendingReset() {
        return pendingResetPositionUs != TIME_UNSET;
    }

    /** Marks the track's format as told to its reader. */
    public void notifyFormat(int track) {
        trackState.visited[track] = true;
    }

    /**
     * A track found nothing to read. Where a seek was left to retry once the stream is known to be
     * unseekable, an audio or video track with nothing ready starts the stream again from 0.
     */
    public void onNoSampleRead(int track) {
        if (!pendingDeferredRetry || !trackState.errorValues[track] || sampleQueues[track].isReady(false)) {
            return;
        }
        pendingResetPositionUs = 0;
        pendingDeferredRetry = false;
        notifyDiscontinuity = true;
        playbackPositionUs = 0;
        extractedSamplesCountAtStartOfLoad = 0;
        for (TrackSampleQueue queue : sampleQueues) {
            queue.reset();
        }
        callback.inject(this);
    }

    public void maybeThrowError() throws IOException {
        loader.maybeThrowError();
    }

    /** The latest sample time queued on any track (Long.MIN_VALUE for none). */
    public long getLargestTimestamp() {
        long largest = Long.MIN_VALUE;
        for (TrackSampleQueue queue : sampleQueues) {
            largest = Math.max(largest, queue.largestQueuedTimeUs);
        }
        return largest;
    }

    private int extractedSamplesCount() {
        int count = 0;
        for (TrackSampleQueue queue : sampleQueues) {
            count += queue.absoluteFirstIndex + queue.length;
        }
        return count;
    }

    // The period.

    /** Prepares: loading starts, and callback hears (onEvent) once the period has prepared. */
    @Override
    public void discardBuffer(EventListener callback, long positionUs) {
        this.callback = callback;
        condition.open();
        startLoading();
    }

    @Override
    public ItemArray getTrackGroups() {
        return trackState.layout;
    }

    @Override
    public long selectStreams(Stream2[] selections, boolean[] keepFlags, StreamSink[] streams, boolean[] resetFlags, long positionUs) {
        boolean[] enabled = trackState.selected;
        int oldEnabledTrackCount = enabledTrackCount;
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] != null && (selections[i] == null || !keepFlags[i])) {
                enabled[((TrackSampleStream) streams[i]).track] = false;
                enabledTrackCount--;
                streams[i] = null;
            }
        }
        // A first selection at a later position, or one after all tracks were off, needs a seek.
        boolean seekRequired = seenFirstTrackSelection ? oldEnabledTrackCount == 0 : positionUs != 0;
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] == null && selections[i] != null) {
                int track = Arrays.asList(trackState.layout.items).indexOf(selections[i].getTrackGroup());
                enabled[track] = true;
                enabledTrackCount++;
                streams[i] = new TrackSampleStream(this, track);
                resetFlags[i] = true;
                if (!seekRequired) {
                    TrackSampleQueue queue = sampleQueues[track];
                    seekRequired = !queue.seekTo(positionUs, true) && queue.absoluteFirstIndex + queue.readPosition != 0;
                }
            }
        }
        if (enabledTrackCount == 0) {
            pendingDeferredRetry = false;
            notifyDiscontinuity = false;
            if (loader.isLoading()) {
                loader.currentTask.cancel(false);
            } else {
                for (TrackSampleQueue queue : sampleQueues) {
                    queue.reset();
                }
            }
        } else if (seekRequired) {
            positionUs = getAdjustedSeekUs(positionUs);
            for (int i = 0; i < streams.length; i++) {
                if (streams[i] != null) {
                    resetFlags[i] = true;
                }
            }
        }
        seenFirstTrackSelection = true;
        return positionUs;
    }

    @Override
    public boolean continueLoading(long positionUs) {
        if (loadingFinished || pendingDeferredRetry || (prepared && enabledTrackCount == 0)) {
            return false;
        }
        boolean changed = condition.open();
        if (!loader.isLoading()) {
            startLoading();
            changed = true;
        }
        return changed;
    }

    @Override
    public boolean isLoading() {
        return loader.isLoading() && condition.isOpen;
    }

    @Override
    public long getNextLoadPositionUs() {
        return enabledTrackCount == 0 ? Long.MIN_VALUE : getBufferedPositionUs();
    }

    /** Once, after a seek, the position to report as a discontinuity; -9223372036854775807 for none. */
    @Override
    public long readDiscontinuity() {
        if (!notifiedReadingStarted) {
            eventDispatcher.dispatchCharMarkedEvent();
            notifiedReadingStarted = true;
        }
        if (notifyDiscontinuity && (loadingFinished || extractedSamplesCount() > extractedSamplesCountAtStartOfLoad)) {
            notifyDiscontinuity = false;
            return playbackPositionUs;
        }
        return TIME_UNSET;
    }

    /** Nothing to re-evaluate: the period keeps no buffer it could drop for another. */
    @Override
    public void reevaluateBuffer() {
    }

    /** Long.MIN_VALUE once loading has finished; else the end of what audio and video tracks (or all) have queued. */
    @Override
    public long getBufferedPositionUs() {
        if (loadingFinished) {
            return Long.MIN_VALUE;
        }
        if (isPendingReset()) {
            return pendingResetPositionUs;
        }
        long largest;
        if (hasAudioOrVideo) {
            largest = Long.MAX_VALUE;
            for (int i = 0; i < sampleQueues.length; i++) {
                if (trackState.errorValues[i]) {
                    largest = Math.min(largest, sampleQueues[i].largestQueuedTimeUs);
                }
            }
        } else {
            largest = getLargestTimestamp();
        }
        return largest == Long.MIN_VALUE ? playbackPositionUs : largest;
    }

    @Override
    public void discardBufferTo(long positionUs) {
        if (isPendingReset()) {
            return;
        }
        for (int i = 0; i < sampleQueues.length; i++) {
            if (trackState.selected[i]) {
                sampleQueues[i].discardTo(positionUs, false, true);
            }
        }
    }

    /** Seeks: inside the queued samples where they hold the position, else by loading again from it. */
    @Override
    public long getAdjustedSeekUs(long positionUs) {
        positionUs = seekableSource.isSeekable() ? positionUs : 0;
        notifyDiscontinuity = false;
        playbackPositionUs = positionUs;
        if (isPendingReset()) {
            pendingResetPositionUs = positionUs;
            return positionUs;
        }
        if (dataType != 7 && seekInsideBuffer(positionUs)) {
            return positionUs;
        }
        pendingDeferredRetry = false;
        pendingResetPositionUs = positionUs;
        loadingFinished = false;
        if (loader.isLoading()) {
            loader.currentTask.cancel(false);
        } else {
            for (TrackSampleQueue queue : sampleQueues) {
                queue.reset();
            }
        }
        return positionUs;
    }

    private boolean seekInsideBuffer(long positionUs) {
        for (int i = 0; i < sampleQueues.length; i++) {
            if (!sampleQueues[i].seekTo(positionUs, false) && (trackState.errorValues[i] || !hasAudioOrVideo)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Where a seek to positionUs lands: the seek point nearest to it within the allowed range
     * (clipRange.start before, clipRange.end after), else the range's start.
     */
    @Override
    public long seekToInternal(long positionUs, ClipRange clipRange) {
        if (!seekableSource.isSeekable()) {
            return 0;
        }
        if (clipRange.start == 0 && clipRange.end == 0) {
            return positionUs;
        }
        SeekPoints seekPoints = seekableSource.getSeekPoints(positionUs);
        long firstUs = seekPoints.first.timeUs;
        long secondUs = seekPoints.second.timeUs;
        long minUs = positionUs - clipRange.start;
        if (((positionUs ^ clipRange.start) & (positionUs ^ minUs)) < 0) {
            minUs = Long.MIN_VALUE;
        }
        long maxUs = positionUs + clipRange.end;
        if (((positionUs ^ maxUs) & (clipRange.end ^ maxUs)) < 0) {
            maxUs = Long.MAX_VALUE;
        }
        boolean firstInRange = minUs <= firstUs && firstUs <= maxUs;
        boolean secondInRange = minUs <= secondUs && secondUs <= maxUs;
        if (firstInRange && secondInRange) {
            return Math.abs(firstUs - positionUs) <= Math.abs(secondUs - positionUs) ? firstUs : secondUs;
        }
        if (firstInRange) {
            return firstUs;
        }
        if (secondInRange) {
            return secondUs;
        }
        return minUs;
    }

    // Loading.

    private void startLoading() {
        ExtractorLoader loadable = new ExtractorLoader(this, uri, dataSource, selector, this, condition);
        if (prepared) {
            if (durationUs != TIME_UNSET && pendingResetPositionUs > durationUs) {
                loadingFinished = true;
                pendingResetPositionUs = TIME_UNSET;
                return;
            }
            loadable.setLoadPosition(seekableSource.getSeekPoints(pendingResetPositionUs).first.position, pendingResetPositionUs);
            pendingResetPositionUs = TIME_UNSET;
        }
        extractedSamplesCountAtStartOfLoad = extractedSamplesCount();
        loader.startLoading(loadable, this);
    }

    /** The stream was read to its end. A stream without a known duration now has one: its last sample time. */
    public void onLoadCompleted(ExtractorLoader loadable) {
        if (durationUs == TIME_UNSET && seekableSource != null) {
            long largest = getLargestTimestamp();
            durationUs = largest == Long.MIN_VALUE ? 0 : largest + 10000;
            ((FileDescriptorMediaSource) sourceListener).refreshIfChanged(durationUs, seekableSource.isSeekable(), isLive);
        }
        if (contentLength == -1) {
            contentLength = loadable.length;
        }
        loadingFinished = true;
        callback.inject(this);
    }

    /** A load stopped for a seek or a new selection: what it queued goes, and loading goes on where tracks are on. */
    public void onLoadCanceled(ExtractorLoader loadable) {
        if (contentLength == -1) {
            contentLength = loadable.length;
        }
        if (released) {
            return;
        }
        for (TrackSampleQueue queue : sampleQueues) {
            queue.reset();
        }
        if (enabledTrackCount > 0) {
            callback.inject(this);
        }
    }

    /** A load failed: the error stays with the loader and maybeThrowError throws it. */
    public void onLoadError(ExtractorLoader loadable, IOException error) {
        if (contentLength == -1) {
            contentLength = loadable.length;
        }
    }
}
