/*
 * Deprecated media source that wraps one FileDescriptorMediaSource and forwards handle and open
 * calls to it. Preparing registers the wrapped source as a child, and timelines that come back
 * through handleEvent are republished with refreshSourceInfo.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import com.looksery.sdk.media.FileDescriptorDataSource$Factory;

@Deprecated
public final class DescriptorMediaSource extends KeyedSubscriptionHost<Void> {
    public final FileDescriptorMediaSource wrappedSource;

    public DescriptorMediaSource(Uri uri, FileDescriptorDataSource$Factory factory, ExtractorsFactory extractorsFactory,
                                 ActionFactory actionFactory, byte[] ignored) {
        // The trailing byte array is not used; defaults fill the remaining arguments of the
        // wrapped source.
        wrappedSource = new FileDescriptorMediaSource(uri, factory, extractorsFactory, Placeholder2.DEFAULT, actionFactory, null);
    }

    @Override
    public final void handle(MediaPeriod period) {
        wrappedSource.handle(period);
    }

    @Override
    public final void prepareSourceInternal(Marker6 transferListener) {
        this.scheduler = transferListener;
        // The no-argument Handler binds to the calling thread's Looper, so preparation has to run
        // on a thread that has one.
        handler = new Handler();
        addSource(wrappedSource);
    }

    @Override
    public final MediaPeriod open(MediaPeriodId periodId, AllocationPool allocationPool, long startTimeUs) {
        return wrappedSource.open(periodId, allocationPool, startTimeUs);
    }

    @Override
    public final void handleEvent(Timeline timeline) {
        refreshSourceInfo(timeline);
    }
}
