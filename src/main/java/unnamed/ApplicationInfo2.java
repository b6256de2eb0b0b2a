package unnamed;

/**
 * The app that runs a lens session, as read from its manifest: its CameraKit app id, package and
 * version, whether it is debuggable, and the optional remote-service gateway, authority and token.
 * UNSET asks the session builder to read them.
 */
public final class ApplicationInfo2 {
  public static final ApplicationInfo2 UNSET = new ApplicationInfo2(null, null, null, -1L, false, null, null, null);

  public final String appId;
  public final String packageName;
  public final String versionName;
  public final long versionCode;
  public final boolean debuggable;
  public final String gateway;
  public final String authority;
  public final String accessToken;
  /** The OAuth client id that the session's events carry; the manifest gives none, so it stays null. */
  public String oauthClientId;

  public ApplicationInfo2(String appId, String packageName, String versionName, long versionCode, boolean debuggable,
      String gateway, String authority, String accessToken) {
    this.appId = appId;
    this.packageName = packageName;
    this.versionName = versionName;
    this.versionCode = versionCode;
    this.debuggable = debuggable;
    this.gateway = gateway;
    this.authority = authority;
    this.accessToken = accessToken;
  }
}
