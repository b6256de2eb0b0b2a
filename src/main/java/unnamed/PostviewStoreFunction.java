/*
 * Passes ShotPreviewData coming through a future chain on to impl.storeData and returns that
 * store's future, so the chain completes after the cache write. The constructor sets state 0
 * (plain) or 1 (marker); both states store the input the same way.
 */
package unnamed;

public final class PostviewStoreFunction implements kri {
    public final PostviewDataServiceImpl impl;
    private int state;

    public PostviewStoreFunction(PostviewDataServiceImpl impl) {
        this.state = 0;
        this.impl = impl;
    }

    public PostviewStoreFunction(PostviewDataServiceImpl impl, byte[] marker) {
        this.state = 1;
        this.impl = impl;
    }

    @Override
    public final ktv a(Object input) {
        switch (this.state) {
            case 0:
                {
                    PostviewDataServiceImpl impl = this.impl;
                    ShotPreviewData data = (ShotPreviewData) input;
                    return impl.storeData(data);
                }
            default:
                {
                    PostviewDataServiceImpl impl = this.impl;
                    ShotPreviewData data = (ShotPreviewData) input;
                    return impl.storeData(data);
                }
        }
    }
}
