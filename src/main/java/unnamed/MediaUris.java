/*
 * Static helpers: building content URIs for a MediaStore image or video id and for a processing id
 * under the processing authority, wiring the preview container's click to a DismissClickListener,
 * and naming an integer source code.
 */
package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

/** Container class for {@link Uri} utilities. */
public final class MediaUris {

  // Only allow for jpeg/mp4 types.
  public static Uri forMimeType(long mediaId, String mimeType) {
    // Any other type fails the check, for example "image/png".
    Checks.checkArgument(
        mimeType.equals("image/jpeg") || mimeType.equals("video/mp4"),
        "Only jpeg or mp4 MIME type supported.");
    boolean isVideo = mimeType.equals("video/mp4");
    Uri mediaBaseUri = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    Uri.Builder builder = mediaBaseUri.buildUpon();
    // For example, id 42 with "image/jpeg" gives the external images content URI with "42"
    // appended as the last segment.
    builder.appendPath(String.valueOf(mediaId));
    return builder.build();
  }

  public static Uri forProcessingId(long uniqueId) {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("content");
    builder.authority(CameraConstants.processingAuthority);
    builder.appendPath("processing");
    builder.appendPath(String.valueOf(uniqueId));
    return builder.build();
  }

  public static void bindPreview(
      ViewTracer tracer,
      OnboardingPeer clickHandler) {
    // The click handler is wrapped in a DismissClickListener and registered through the tracer, on
    // the view found by id inside tracer.view.
    tracer.setTracedClickListener(tracer.view.findViewById(R.id.preview_container), new DismissClickListener(clickHandler));
  }

  public static String describeSource(int source) {
    switch (source) {
      case 1:
        return "LOCAL";
      case 2:
        return "REMOTE";
      case 3:
        return "DATA_DISK_CACHE";
      case 4:
        return "RESOURCE_DISK_CACHE";
      case 5:
        return "MEMORY_CACHE";
      default:
        // Unknown codes, including 0 and negatives, return the four-letter string "null", not a
        // null reference.
        return "null";
    }
  }
}
