package unnamed;

/** An android.resource:// uri of a drawable that the app holds. */
public final class ResourceUri extends BaseMessage {
  public final String uri;

  public ResourceUri(String uri) {
    this.uri = uri;
  }

  @Override
  public final String name() {
    return this.uri;
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj || (obj instanceof ResourceUri && ObjectsUtil.equal(this.uri, ((ResourceUri) obj).uri));
  }

  @Override
  public final int hashCode() {
    return this.uri.hashCode();
  }

  @Override
  public final String toString() {
    return "Resource(uri=" + this.uri + ")";
  }
}
