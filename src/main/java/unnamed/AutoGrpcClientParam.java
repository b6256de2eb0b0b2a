/*
 * An immutable GrpcClientParam that carries only metadata headers, and those headers alone drive
 * its equality, hashing and printed form.
 */
package unnamed;

final class AutoGrpcClientParam extends GrpcClientParam {
  public final Headers metadata;

  public AutoGrpcClientParam(Headers metadata) {
    this.metadata = metadata;
  }

  @Override
  public final Headers getMetadata() {
    return metadata;
  }

  @Override
  public final void validate() {}

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof GrpcClientParam) {
      GrpcClientParam that = ((GrpcClientParam) object);
      // The other object is validated before comparing, so a subclass whose validate throws makes
      // equals throw too.
      that.validate();
      Headers metadata = this.metadata;
      if (metadata == null ? that.getMetadata() != null : !metadata.equals(that.getMetadata())) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Headers metadata = this.metadata;
    int h = 0xd5009d89;
    // Null metadata leaves just the fixed seed, in line with equals, which treats two null
    // metadata values as equal.
    h ^= metadata == null ? 0 : metadata.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    String authTokenFutureString = String.valueOf((Object) null);
    String metadataString = String.valueOf(metadata);
    // 44 is the combined length of the three literal pieces appended below, and authTokenFuture
    // always prints as null.
    int capacity = String.valueOf(authTokenFutureString).length() + 44 + String.valueOf(metadataString).length();
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder.append("GrpcClientParam{authTokenFuture=");
    stringBuilder.append(authTokenFutureString);
    stringBuilder.append(", metadata=");
    stringBuilder.append(metadataString);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
