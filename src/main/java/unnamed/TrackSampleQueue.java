package unnamed;

import java.io.IOException;

/**
 * The samples read so far for one track of a stream, oldest first: each sample's time, flags
 * (1 = key frame, 4 = end of stream, 1 << 30 = encrypted, 1 << 29 = last sample), size, data
 * position, encryption and format, in ring arrays; their bytes stand in dataQueue. The extractor
 * writes through TrackOutput; TrackSampleStream reads from readPosition on.
 */
public final class TrackSampleQueue implements TrackOutput {
    public final SampleDataReader dataQueue = new SampleDataReader();
    public final SampleExtras extras = new SampleExtras();

    public int capacity = 1000;
    public long[] offsets = new long[capacity];
    public int[] sizes = new int[capacity];
    public int[] flags = new int[capacity];
    public long[] timesUs = new long[capacity];
    public CryptoData[] cryptoDatas = new CryptoData[capacity];
    public RendererFormat[] formats = new RendererFormat[capacity];

    /** Samples held, the index of the first one since the last reset, its place in the arrays, and the read position (from the first). */
    public int length;
    public int absoluteFirstIndex;
    public int relativeFirstIndex;
    public int readPosition;

    public long largestDiscardedTimeUs = Long.MIN_VALUE;
    public long largestQueuedTimeUs = Long.MIN_VALUE;
    public boolean lastSampleQueued;
    public boolean upstreamFormatRequired = true;
    public RendererFormat upstreamFormat;
    public RendererFormat downstreamFormat;
    /** The protected-content session the samples are read with; nothing in the tree opens one. */
    public Object currentSession;
    public PendingError error;
    /** Run when the upstream format changes (the period checks whether it can finish preparing). */
    public Runnable formatListener;

    public int relativeIndex(int offset) {
        int index = relativeFirstIndex + offset;
        return index < capacity ? index : index - capacity;
    }

    public boolean hasNextSample() {
        return readPosition != length;
    }

    /** Encrypted samples wait for an open session; without a session every sample is readable. */
    public boolean mayReadSample(int relativeIndex) {
        return currentSession == null || (flags[relativeIndex] & 1073741824) == 0;
    }

    public synchronized boolean isReady(boolean loadingFinished) {
        if (!hasNextSample()) {
            return loadingFinished || lastSampleQueued || (upstreamFormat != null && upstreamFormat != downstreamFormat);
        }
        int index = relativeIndex(readPosition);
        return formats[index] != downstreamFormat || mayReadSample(index);
    }

    public void readFormat(RendererFormat format, FormatHolder formatHolder) {
        downstreamFormat = format;
        formatHolder.format = format;
    }

    /**
     * Among the count samples from relativeStartIndex, the offset of the last one at or before
     * timeUs (the last key frame there where keyframe is set): how many samples come before it;
     * -1 when there is none.
     */
    public int countSamplesBefore(int relativeStartIndex, int count, long timeUs, boolean keyframe) {
        int result = -1;
        int index = relativeStartIndex;
        for (int i = 0; i < count && timesUs[index] <= timeUs; i++) {
            if (!keyframe || (flags[index] & 1) != 0) {
                result = i;
            }
            if (++index == capacity) {
                index = 0;
            }
        }
        return result;
    }

    /** Moves the read position to the last key frame at or before timeUs; false when the queue holds no such sample. */
    public synchronized boolean seekTo(long timeUs, boolean allowTimeBeyondBuffer) {
        readPosition = 0;
        if (length == 0 || timeUs < timesUs[relativeFirstIndex]
                || (timeUs > largestQueuedTimeUs && !allowTimeBeyondBuffer)) {
            return false;
        }
        int skip = countSamplesBefore(relativeFirstIndex, length, timeUs, true);
        if (skip == -1) {
            return false;
        }
        readPosition = skip;
        return true;
    }

    /** Drops the samples before timeUs (before the read position at most) and their bytes. */
    public synchronized void discardTo(long timeUs, boolean toKeyframe, boolean stopAtReadPosition) {
        if (length == 0 || timeUs < timesUs[relativeFirstIndex]) {
            return;
        }
        int searchLength = stopAtReadPosition && readPosition != length ? readPosition + 1 : length;
        int discardCount = countSamplesBefore(relativeFirstIndex, searchLength, timeUs, toKeyframe);
        if (discardCount <= 0) {
            return;
        }
        for (int i = 0; i < discardCount; i++) {
            largestDiscardedTimeUs = Math.max(largestDiscardedTimeUs, timesUs[relativeIndex(i)]);
        }
        length -= discardCount;
        absoluteFirstIndex += discardCount;
        relativeFirstIndex = relativeIndex(discardCount);
        readPosition = Math.max(0, readPosition - discardCount);
        dataQueue.discardTo(length == 0 ? dataQueue.totalBytesWritten : offsets[relativeFirstIndex]);
    }

    /** Empties the queue; with resetUpstreamFormat the format is asked for again too. */
    public void release(boolean resetUpstreamFormat) {
        reset();
        if (resetUpstreamFormat) {
            synchronized (this) {
                upstreamFormat = null;
                upstreamFormatRequired = true;
            }
        }
    }

    /** Empties the queue; the upstream format stays. */
    public synchronized void reset() {
        length = 0;
        absoluteFirstIndex = 0;
        relativeFirstIndex = 0;
        readPosition = 0;
        largestDiscardedTimeUs = Long.MIN_VALUE;
        largestQueuedTimeUs = Long.MIN_VALUE;
        lastSampleQueued = false;
        dataQueue.reset();
    }

    @Override
    public void format(RendererFormat format) {
        boolean changed;
        synchronized (this) {
            upstreamFormatRequired = false;
            changed = format != null && !format.equals(upstreamFormat);
            if (changed) {
                upstreamFormat = format;
            }
        }
        if (changed && formatListener != null) {
            formatListener.run();
        }
    }

    @Override
    public int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException {
        return dataQueue.append(input, length, allowEndOfInput);
    }

    @Override
    public void sampleData(ByteBuffer2 data, int length) {
        dataQueue.append(data.data, data.position, length);
        data.skipBytes(length);
    }

    /** The sample's bytes end offset bytes before the last byte written. */
    @Override
    public synchronized void sampleMetadata(long timeUs, int sampleFlags, int size, int offset, CryptoData cryptoData) {
        if (length == capacity) {
            grow();
        }
        int index = relativeIndex(length);
        timesUs[index] = timeUs;
        offsets[index] = dataQueue.totalBytesWritten - size - offset;
        sizes[index] = size;
        flags[index] = sampleFlags;
        cryptoDatas[index] = cryptoData;
        formats[index] = upstreamFormat;
        length++;
        largestQueuedTimeUs = Math.max(largestQueuedTimeUs, timeUs);
        if ((sampleFlags & 536870912) != 0) {
            lastSampleQueued = true;
        }
    }

    private void grow() {
        int newCapacity = capacity + 1000;
        int tail = capacity - relativeFirstIndex;
        offsets = unwrap(offsets, new long[newCapacity], tail);
        timesUs = unwrap(timesUs, new long[newCapacity], tail);
        sizes = unwrap(sizes, new int[newCapacity], tail);
        flags = unwrap(flags, new int[newCapacity], tail);
        cryptoDatas = unwrap(cryptoDatas, new CryptoData[newCapacity], tail);
        formats = unwrap(formats, new RendererFormat[newCapacity], tail);
        relativeFirstIndex = 0;
        capacity = newCapacity;
    }

    /** Copies the ring (first sample at relativeFirstIndex) into target from index 0. */
    private <T> T unwrap(T source, T target, int tail) {
        System.arraycopy(source, relativeFirstIndex, target, 0, tail);
        System.arraycopy(source, 0, target, tail, relativeFirstIndex);
        return target;
    }
}
