package unnamed;

import java.util.concurrent.Executor;

/** The camera's bindings that need no other binding. */
public final class CameraModule {

  private CameraModule() {}

  public static PreviewProcessor providePreviewProcessor() {
    return new PreviewProcessor();
  }

  public static NoOpCaptureController provideNoOpCaptureController() {
    return new NoOpCaptureController();
  }

  /** The app is built as a release build, like CameraComponentFactory.provideBuildType. */
  public static BuildFlavor provideBuildFlavor() {
    return BuildFlavor.RELEASE;
  }

  /** The camera settings as they change; nothing observes them yet, so none is held here. */
  public static ObservableValue<CameraSettingsState> provideSettingsObservable(SettingsProto schema,
      UserSettingsMigration migration, Executor executor, FeatureConfig featureConfig) {
    return new ObservableValue<CameraSettingsState>() {};
  }
}
