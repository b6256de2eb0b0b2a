package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ImagePickerIntentFactoryTest {

  @Test
  public void picksFromTheGalleryWhenOneCanElseAsksForAnyImageContent() {
    Context context = RuntimeEnvironment.getApplication();
    // The shadow package manager starts with nothing registered for ACTION_PICK, so the factory
    // falls back to ACTION_GET_CONTENT.
    assertEquals(Intent.ACTION_GET_CONTENT, new ImagePickerIntentFactory(context).createIntent().getAction());

    ResolveInfo gallery = new ResolveInfo();
    gallery.activityInfo = new ActivityInfo();
    gallery.activityInfo.packageName = "com.example.gallery";
    gallery.activityInfo.name = "com.example.gallery.Pick";
    shadowOf(context.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_PICK).setType("image/*"), gallery);

    Intent pick = new ImagePickerIntentFactory(context).createIntent();
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    assertEquals("image/*", pick.getType());
  }
}
