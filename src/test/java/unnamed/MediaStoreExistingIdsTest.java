/*
 * Checks filterExistingIds against a fake MediaStore provider registered under the media
 * authority. The fake records the selection it is handed and answers rows 4 and 12 on every query.
 * The test can then check both the query the source builds and how the source merges that answer
 * with the ids it holds as pending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gallery button's check of which captured ids still stand in the MediaStore. */
@RunWith(RobolectricTestRunner.class)
public final class MediaStoreExistingIdsTest {
  /**
   * The provider sets this on each query; it is static because Robolectric creates the provider
   * instance from its class.
   */
  static String selection;

  public static final class MediaProvider extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
      selection = where;
      // Each row holds one value, so addRow matches only while the source projects a single
      // column.
      MatrixCursor cursor = new MatrixCursor(projection);
      cursor.addRow(new Object[] {4L});
      cursor.addRow(new Object[] {12L});
      return cursor;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String where, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
  }

  @Test
  public void onlyImagesAndVideosStillThereAreKeptAndPendingOnesComeFirst() throws Exception {
    Robolectric.setupContentProvider(MediaProvider.class, "media");
    MediaStoreDataSourceImpl source = new MediaStoreDataSourceImpl(RuntimeEnvironment.getApplication(), null,
        UiShimLayerTest.direct(BlockingExecutor.class), UiShimLayerTest.direct(ListeningExecutor.class),
        null, null, null, null, null, null, null);
    // Id 9 is pending: the provider never returns it, yet the result keeps it and places it first.
    source.pendingIds.add(9L);

    List<Long> ids = source.filterExistingIds(List.of(4L, 9L, 12L)).get(5, TimeUnit.SECONDS);

    // All three ids go into the IN list, and the type filter keeps images (1) and videos (3).
    assertEquals("_id IN (4,9,12) AND ((media_type=1) OR (media_type=3))", selection);
    // Pending 9 comes first, then the provider's 4 and 12 in the order the cursor gave them.
    assertEquals(List.of(9L, 4L, 12L), ids);
  }
}
