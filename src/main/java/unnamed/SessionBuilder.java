package unnamed;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What SnapFragment sets before it builds a lens session (DefaultSessionComponent): the context,
 * the build flavor, the app's manifest info, the library info, the feature that work is attributed
 * to (Anonymous unless set), the settings and the feature names.
 */
public final class SessionBuilder {
  public ApplicationInfo2 applicationMetadata;
  public ApplicationInfo2 resolvedMetadata;
  public LibraryInfo metricsConfig;
  public final CameraKitSettings sessionConfig = new CameraKitSettings();
  public AtomicReference<CameraKitSettings> sessionConfigRef;
  public Set<String> features;
  public Context context;
  public Context applicationContext;
  public ModeFlags buildFlavor;
  public CameraKitRemoteConfig extension = AnonymousUser.INSTANCE;

  public final void setApplicationMetadata(ApplicationInfo2 metadata) {
    this.applicationMetadata = metadata;
    this.resolvedMetadata = metadata;
  }
}
