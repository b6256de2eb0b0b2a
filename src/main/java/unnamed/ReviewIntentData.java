/*
 * Value holder for a review's media URI and MIME type, compared by value. create accepts only
 * video/mp4 or image/jpeg and checks this through kbg.f before constructing. The two-argument
 * constructor rejects a null for either field, while the no-argument constructor leaves both null.
 */
package unnamed;

import android.net.Uri;

/** The media URI and MIME type of a review intent. */
public final class ReviewIntentData {
  public Uri mediaUri;
  public String mimeType;

  public ReviewIntentData() {}

  public ReviewIntentData(Uri mediaUri, String mimeType) {
    if (mediaUri == null) {
      throw new NullPointerException("Null mediaUri");
    }
    this.mediaUri = mediaUri;
    if (mimeType == null) {
      throw new NullPointerException("Null mimeType");
    }
    this.mimeType = mimeType;
  }

  public static ReviewIntentData create(Uri mediaUri, String mimeType) {
    // A null mimeType throws NullPointerException here, before the check runs.
    kbg.f(
        mimeType.equals("video/mp4")
            || mimeType.equals("image/jpeg"),
        "Invalid MIME type.");
    return new ReviewIntentData(mediaUri, mimeType);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewIntentData) {
      ReviewIntentData other = (ReviewIntentData) o;
      if (mediaUri.equals(other.mediaUri) && mimeType.equals(other.mimeType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XORs the URI hash with a constant, multiplies by 1000003, then XORs in the MIME type hash,
    // so objects with equal fields get equal hashes.
    return (mediaUri.hashCode() ^ 0xf4243) * 1000003 ^ mimeType.hashCode();
  }

  @Override
  public final String toString() {
    String uriText = String.valueOf(mediaUri);
    String mimeType = this.mimeType;
    int uriLength = String.valueOf(uriText).length();
    int mimeTypeLength = mimeType.length();
    // 38 is the exact length of the fixed text around the two values: 26 plus 11 plus 1
    // characters.
    return new StringBuilder(uriLength + 38 + mimeTypeLength).append("ReviewIntentData{mediaUri=").append(uriText)
        .append(", mimeType=").append(mimeType).append("}").toString();
  }
}
