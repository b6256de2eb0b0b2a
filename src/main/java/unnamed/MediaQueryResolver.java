package unnamed;

/** Resolves the storage library's media queries through the MediaQueries that it is given. */
public final class MediaQueryResolver {
  public final MediaQueries mediaQueries;

  public MediaQueryResolver(MediaQueries mediaQueries) {
    this.mediaQueries = mediaQueries;
  }
}
