package unnamed;

/** A path relative to a volume root: the root it was found under and the path below it. */
public final class RelativePath {
  public final String root;
  public final String path;

  private RelativePath(String root, String path) {
    this.root = root;
    this.path = path;
  }

  public static RelativePath join(String root, String path) {
    return new RelativePath(root, path);
  }
}
