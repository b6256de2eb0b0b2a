/*
 * Builds a session-info record from the tag and its parsed version, and returns it as an already
 * completed future.
 */
package unnamed;

public final class SessionKey {
  public final String tag;

  public SessionKey(String tag) {
    this.tag = tag;
  }

  public final ListenableFuture2 buildRequest() {
    String tag = this.tag;
    ProtoBuilder builder = SessionInfoProto.DEFAULT_INSTANCE.createBuilder();
    VersionInfo version = VersionParser.parseVersion(tag);
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    SessionInfoProto info = (SessionInfoProto) builder.instance;
    // A null parsed version throws NullPointerException here, before anything is set.
    version.getClass();
    info.version = version;
    // Raises presence bits 1 and 2 for the version and the tag.
    info.bitField0 = (info.bitField0 | 1) | 2;
    info.tag = tag;
    return Futures2.immediateFuture((SessionInfoProto) builder.build());
  }
}
