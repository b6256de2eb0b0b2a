package unnamed;

/**
 * The uri of lens content or of an asset, one kind a scheme: {@link HttpsTarget}, {@link HttpUri},
 * {@link UriResource}, {@link FileUri}, or {@link EmptyMarker9} for any other.
 */
public abstract class ContentUri {
  public static ContentUri parse(String uri) {
    if (HeaderMatcher.hasKeyPrefix(uri, "https")) {
      return new HttpsTarget(uri);
    }
    if (HeaderMatcher.hasKeyPrefix(uri, "http")) {
      return new HttpUri(uri);
    }
    if (HeaderMatcher.hasKeyPrefix(uri, "android.resource")) {
      return new UriResource(uri);
    }
    if (HeaderMatcher.hasKeyPrefix(uri, "file")) {
      return new FileUri(uri);
    }
    return EmptyMarker9.INSTANCE;
  }
}
