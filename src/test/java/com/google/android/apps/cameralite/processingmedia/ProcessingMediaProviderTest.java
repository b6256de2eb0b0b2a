/*
 * Registers ProcessingMediaProvider under CameraConstants.processingAuthority and expects query,
 * openFileDescriptor and call on one processing item's URI to throw SecurityException when each is
 * made through the test application's own content resolver.
 */
package com.google.android.apps.cameralite.processingmedia;

import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CameraConstants;

/** The processing-media provider answers only apps whose signature it trusts; any other caller is refused. */
@RunWith(RobolectricTestRunner.class)
public final class ProcessingMediaProviderTest {
  @Test
  public void anUntrustedCallerIsRefused() {
    // The provider must be created under the same authority that the URI below is built from, or
    // the resolver would not route the three calls to it.
    Robolectric.buildContentProvider(ProcessingMediaProvider.class).create(CameraConstants.processingAuthority);
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    Uri shot = Uri.parse("content://" + CameraConstants.processingAuthority + "/processing/1");

    assertThrows(SecurityException.class, () -> resolver.query(shot, null, null, null, null));
    assertThrows(SecurityException.class, () -> resolver.openFileDescriptor(shot, "r"));
    assertThrows(SecurityException.class, () -> resolver.call(shot, "version", null, null));
  }
}
