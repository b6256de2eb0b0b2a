package unnamed;

import android.net.Uri;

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
}
