package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Asks the media store, on the data source's blocking executor, whether the uri still has a row;
 * a uri that the resolver can't query counts as gone.
 */
public final class UriExistsCallable implements krh<Boolean> {
    public final MediaStoreDataSourceImpl dataSource;
    public final Uri uri;

    public UriExistsCallable(MediaStoreDataSourceImpl dataSource, Uri uri, byte[] unused) {
        this.dataSource = dataSource;
        this.uri = uri;
    }

    @Override
    public final ktv<Boolean> a() {
        return CloseableFactory.submitCallable(this::queryExists, dataSource.blockingExecutor);
    }

    private Boolean queryExists() {
        try (Cursor cursor = dataSource.context.getContentResolver().query(uri, new String[] {"_id"}, null, null, null)) {
            return cursor != null && cursor.moveToFirst();
        }
    }
}
