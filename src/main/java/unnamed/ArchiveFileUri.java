/*
 * Value object around one NamedValue uri: equals and hashCode depend on uri alone, and toString
 * prints it beside a fixed withAuthority=true.
 */
package unnamed;

public final class ArchiveFileUri extends ModuleFactories {
  public final NamedValue uri;

  public ArchiveFileUri(NamedValue uri2) {
    this.uri = uri2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
        if (obj instanceof ArchiveFileUri) {
        ArchiveFileUri archiveFileUri = (ArchiveFileUri) obj;
        if (!ObjectsUtil.equal(uri, archiveFileUri.uri)) {
            return false;
        } else {
            return true;
        }
        }

        return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Adds a constant 1 to the uri hash times 31, so a uri hash of 10 gives 311.
    return uri.hashCode() * 31 + 1;
  }

  @Override
  public final String toString() {
    return "LnsArchiveFile(uri=" + uri + ", withAuthority=true)";
  }
}
