package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class ExtractorLoader {

    public final ExtractorOutputImpl owner;
    public final ByteCountingDataSource dataSource;
    public final ExtractorSelector extractor;
    public final Decoder loadCondition;
    public final ConditionFlag allocator;
    public final PositionHolder positionHolder;

    public boolean pendingSeek;

    public boolean seekMapSet;

    public TrackOutput seekMap;

    public DataSpec dataSpec;

    public final Uri uri;

    public long position;
    public long length;
    public volatile boolean loadingFinished;

    public ExtractorLoader(ExtractorOutputImpl owner, Uri uri, DataSource upstream, ExtractorSelector extractor, Decoder loadCondition,
                           ConditionFlag allocator) {
        this.owner = owner;
        this.uri = uri;
        this.dataSource = new ByteCountingDataSource(upstream);
        this.extractor = extractor;
        this.loadCondition = loadCondition;
        this.allocator = allocator;

        this.positionHolder = new PositionHolder();
        this.pendingSeek = true;
        this.length = -1;
        this.dataSpec = createDataSpec(0);
    }

    public final DataSpec createDataSpec(long position) {
        return new DataSpec(uri, position, position, ExtractorOutputImpl.REQUEST_PROPERTIES);
    }

    /** The next load starts reading at the given byte position, which plays at timeUs. */
    public final void setLoadPosition(long position, long timeUs) {
        this.positionHolder.position = position;
        this.position = timeUs;
        this.pendingSeek = true;
        this.seekMapSet = false;
    }

    /**
     * Reads the stream through the extractor the selector picks until the stream ends or the load
     * is canceled (loadingFinished). The source is opened again wherever the extractor asks to
     * seek. Loading waits while the period's condition is closed, and every megabyte it closes
     * the condition and asks the period whether to go on.
     */
    public final void load() throws IOException, InterruptedException {
        int result = 0;
        while (result == 0 && !loadingFinished) {
            ExtractorInput input = null;
            try {
                long start = positionHolder.position;
                dataSpec = createDataSpec(start);
                long streamLength = dataSource.open(dataSpec);
                if (streamLength != -1) {
                    streamLength += start;
                }
                length = streamLength;
                owner.streamHeaders = StreamHeaders.parse(dataSource.getResponseHeaders());
                DataSource source = dataSource;
                if (owner.streamHeaders != null && owner.streamHeaders.metadataInterval != -1) {
                    source = new EncodedDataSource(dataSource, owner.streamHeaders.metadataInterval, this);
                    seekMap = owner.icyTrack();
                }
                input = new ExtractorInput(source, start, streamLength);
                ContainerReader reader = extractor.selectExtractor(input, loadCondition);
                if (pendingSeek) {
                    reader.seek(start, position);
                    pendingSeek = false;
                }
                while (result == 0 && !loadingFinished) {
                    allocator.block();
                    result = reader.read(input, positionHolder);
                    if (input.position > start + 1048576) {
                        start = input.position;
                        allocator.close();
                        owner.handler.post(owner.continueLoadingRequest);
                    }
                }
            } finally {
                // Result 1: the extractor set positionHolder to the place to read from next.
                if (result == 1) {
                    result = 0;
                } else if (input != null) {
                    positionHolder.position = input.position;
                }
                try {
                    dataSource.close();
                } catch (IOException ignored) {
                    // The load's outcome is already decided.
                }
            }
        }
    }
}
