/*
 * Abstract base for a track renderer that moves from state 0 to 1 with enable and to 2 with start,
 * reads samples from a StreamSink, shifts their timestamps by streamOffsetUs, and builds
 * PlaybackException values for failures. Subclasses supply resetPosition, replaceStream and
 * disable, and may hook onEnabled and onStarted. readData keeps readingPositionUs as the furthest
 * shifted timestamp read, and Long.MIN_VALUE there means the flagged end sample was seen.
 */
package unnamed;

public abstract class BaseRenderer2 implements MediaPlayerControls, IndexedCollection {
    public SampleStreamOwner sampleStreamOwner;
    public int rendererIndex;
    public int state;
    public StreamSink sampleStream;
    public RendererFormat[] formats;
    public long streamOffsetUs;
    public boolean streamEnded;
    public boolean isCheckingFormat;
    public final int trackType;
    public final FormatHolder formatHolder;
    public long readingPositionUs;

    public static boolean isNull(SortedPayloadCollection collection) {
        return collection == null;
    }

    @Override
    public int size() {
        return 0;
    }

    public void onEnabled() {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public BaseRenderer2(int trackType) {
        this.trackType = trackType;
        this.formatHolder = new FormatHolder();
        // Starting at Long.MIN_VALUE makes hasReadStreamToEnd report true until readData records a
        // sample timestamp.
        this.readingPositionUs = Long.MIN_VALUE;
    }

    @Override
    public void setVolume(float f) {
    }

    public final void enable() {
        // enable is allowed only from state 0 and start only from state 1; calling them in any
        // other order fails this precondition check.
        Preconditions.checkState(this.state == 0);
        this.state = 1;
        this.formatHolder.clear();
        onEnabled();
    }

    public final void start() {
        Preconditions.checkState(this.state == 1);
        this.state = 2;
        onStarted();
    }

    public final boolean hasReadStreamToEnd() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    public abstract void resetPosition(long positionUs, boolean joining);

    public abstract void replaceStream(RendererFormat[] formats, long offsetUs);

    public abstract void disable();

    public void setPlaying(boolean z) {
    }

    /**
     * The formatHolder parameter hides the field. Result -4 carries a sample: if its flag is set,
     * it marks the end and returns -4 only when streamEnded, else -3; otherwise the timestamp
     * gains streamOffsetUs, e.g. 1000 plus an offset of 5000 gives 6000. Result -5 rebuilds the
     * format with subsampleOffsetUs shifted the same way, unless that value is Long.MAX_VALUE.
     */
    public final int readData(FormatHolder formatHolder, InputByteBuffer decoderInputBuffer, boolean z) {
        int readData = sampleStream.readData(formatHolder, decoderInputBuffer, z);
        if (readData == -4) {
            if (decoderInputBuffer.hasKeyFlag()) {
                readingPositionUs = Long.MIN_VALUE;
                return streamEnded ? -4 : -3;
            }
            long j = decoderInputBuffer.timestamp + streamOffsetUs;
            decoderInputBuffer.timestamp = j;
            readingPositionUs = Math.max(readingPositionUs, j);
        } else if (readData == -5) {
            RendererFormat rendererFormat = formatHolder.format;
            long j2 = rendererFormat.subsampleOffsetUs;
            if (j2 != Long.MAX_VALUE) {
                formatHolder.format = new RendererFormat(rendererFormat.id, rendererFormat.containerMimeType, rendererFormat.sampleMimeType, rendererFormat.codecs, rendererFormat.bitrate, rendererFormat.width, rendererFormat.height, rendererFormat.frameRate, rendererFormat.channelCount, j2 + streamOffsetUs, rendererFormat.sampleRate, rendererFormat.pcmEncoding, rendererFormat.encoderDelay, rendererFormat.encoderPadding, rendererFormat.language, rendererFormat.roleFlags, rendererFormat.selectionFlags, rendererFormat.drmInitData, rendererFormat.metadata, rendererFormat.label, rendererFormat.maxInputSize, rendererFormat.initializationData, rendererFormat.pixelWidthHeightRatio, rendererFormat.colorInfo, rendererFormat.stereoMode);
                return -5;
            }
            return -5;
        }
        return readData;
    }

    public final FormatHolder getFormatHolder() {
        formatHolder.clear();
        return formatHolder;
    }

    public final PlaybackException createRendererException(Exception exc, RendererFormat rendererFormat) {
        int support;
        // isCheckingFormat stops indexOf from running again inside itself. Only the low three bits
        // of its result are kept, e.g. 28 & 7 = 4. The value 4 is used when the format is null, is
        // already being checked, or indexOf throws.
        if (rendererFormat != null && !isCheckingFormat) {
            isCheckingFormat = true;
            try {
                support = indexOf(rendererFormat) & 7;
            } catch (PlaybackException ignored) {
                support = 4;
            } finally {
                isCheckingFormat = false;
            }
        } else {
            support = 4;
        }
        return new PlaybackException(1, exc, rendererIndex, rendererFormat, rendererFormat == null ? 4 : support);
    }

    @Override
    public void onMessage(int i, Object obj) {
    }

    @Override
    public TrackSource getPlayerState() {
        return null;
    }
}
