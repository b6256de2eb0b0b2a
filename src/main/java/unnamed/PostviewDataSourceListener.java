package unnamed;

import android.net.Uri;

import java.util.Optional;

public final class PostviewDataSourceListener implements Consumer2 {
    public final PostviewDataServiceImpl service;

    public PostviewDataSourceListener(PostviewDataServiceImpl postviewDataServiceImpl) {
        this.service = postviewDataServiceImpl;
    }

    @Override
    public final void accept(Object obj) {
        PostviewDataServiceImpl postviewDataServiceImpl = this.service;
        Uri uri = (Uri) obj;
        if (postviewDataServiceImpl.storage.isAvailable()) {
            if (postviewDataServiceImpl.storage.getValue().isPresent()) {
                Optional value = postviewDataServiceImpl.storage.getValue().get().mediaUri;
                if (value.isPresent() && ((Uri) value.get()).equals(uri)) {
                    postviewDataServiceImpl.storage = (OptionalState<Optional<ShotPreviewData>>) OptionalState.EMPTY;
                    postviewDataServiceImpl.futureTracker.track(Futures2.immediateFuture(postviewDataServiceImpl.storage), "POSTVIEW_DATA_SOURCE");
                }
            }
        }
    }
}
