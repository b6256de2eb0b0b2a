/*
 * A Migration with no dependencies whose shouldRun always completes with true. migrate copies the
 * given CameraSettings3 into a builder, tests presence bits held in existingSettings.aspectRatio,
 * edits only the builder, and returns the built result in an already completed future.
 */
package unnamed;

/**
 * Moves a set deprecated flash (bit 1, exposureCompensation) into the persisted flash settings
 * (colorSettings, bit 16) and rewrites HDR_AUTO as HDR_ON. Data with neither is returned as an unchanged copy.
 */
public final class UserSettingsMigration implements Migration {

  private static final Logger2 logger = Logger2.forName("com/google/android/apps/cameralite/usersettings/impl/UserSettingsStoreMigration");

  @Override
  public final ListenableFuture2<?> getDependencies() {
    return Futures2.immediate(null);
  }

  @Override
  public final ListenableFuture2 migrate(ProtoMessage currentData) {
    CameraSettings3 existingSettings = (CameraSettings3) currentData;
    MessageBuilder2 settingsBuilder = (MessageBuilder2) existingSettings
        .dynamicMethod(5);
    // Both checks read existingSettings, the original input, so the HDR test sees the bits as
    // stored even after the flash step has edited the builder.
    settingsBuilder.mergeFrom(existingSettings);
    // migrate deprecated fields
    if ((existingSettings.aspectRatio & 1) != 0) {
      LogHelper.logAtSite(
          logger.logDefault(),
          "Migrating to new proto version containing persistedFlashSettings and cleaning up "
              + "deprecated field flashMode.",
          "com/google/android/apps/cameralite/usersettings/impl/UserSettingsStoreMigration",
          "migrate",
          ' ',
          "UserSettingsStoreMigration.java");

      MessageBuilder2 flashSettingsBuilder = ProtoSettingsA.DEFAULT_INSTANCE.newBuilder();
      // forNumber gives null for a number with no enum constant; mapping that to
      // FLASH_MODE_UNSPECIFIED lets an unknown stored value still migrate.
      FlashMode currentFlashMode = FlashMode.forNumber(existingSettings.exposureCompensation);
      if (currentFlashMode == null) {
        currentFlashMode = FlashMode.FLASH_MODE_UNSPECIFIED;
      }
      if (flashSettingsBuilder.isMutable) {
        flashSettingsBuilder.copyOnWrite();
        flashSettingsBuilder.isMutable = false;
      }
      ProtoSettingsA instance = (ProtoSettingsA) flashSettingsBuilder.instance;
      // The flash mode is stored in captureDelay, with bit 1 of frameCount marking it as set.
      instance.captureDelay = currentFlashMode.getNumber();
      instance.frameCount |= 1;
      ProtoSettingsA protoSettingsDatastore = (ProtoSettingsA) flashSettingsBuilder.build();

      // Move the value to the new field and clear the deprecated one.
      if (settingsBuilder.isMutable) {
        settingsBuilder.copyOnWrite();
        settingsBuilder.isMutable = false;
      }
      CameraSettings3 instance2 = (CameraSettings3) settingsBuilder.instance;
      // getClass() throws NullPointerException on null, which serves as a null check before the
      // assignment.
      protoSettingsDatastore.getClass();
      instance2.colorSettings = protoSettingsDatastore;
      // This sets bit 16 and clears bit 1 in one step while keeping the other bits: a stored 5
      // becomes 21 and then 20, so the flash step does not run again on a later migration.
      instance2.aspectRatio = (instance2.aspectRatio |= 16) & ~1;
      instance2.exposureCompensation = 0;
    }
    if ((existingSettings.aspectRatio & 4) != 0) {
      HdrMode forNumber = HdrMode.forNumber(existingSettings.focusMode);
      // Only an exact HDR_AUTO is rewritten; an unknown number is treated as HDR_MODE_UNSPECIFIED
      // and left alone.
      if ((forNumber == null ? HdrMode.HDR_MODE_UNSPECIFIED : forNumber)
          == HdrMode.HDR_AUTO) {
        LogHelper.logAtSite(
            logger.logDefault(),
            "Migrating to new proto version substituting HDR_ON for deprecated HDR_AUTO.",
            "com/google/android/apps/cameralite/usersettings/impl/UserSettingsStoreMigration",
            "migrate",
            ')',
            "UserSettingsStoreMigration.java");
        HdrMode hdrMode = HdrMode.HDR_ON;
        if (settingsBuilder.isMutable) {
          settingsBuilder.copyOnWrite();
          settingsBuilder.isMutable = false;
        }
        CameraSettings3 instance = (CameraSettings3) settingsBuilder.instance;
        instance.focusMode = hdrMode.getNumber();
        instance.aspectRatio |= 4;
      }
    }
    // The builder is built even when neither step changed anything, which gives an equal copy of
    // the input.
    CameraSettings3 finalSettings = (CameraSettings3) settingsBuilder.build();
    return Futures2.immediate(finalSettings);
  }

  @Override
  public final ListenableFuture2<Boolean> shouldRun() {
    return Futures2.immediate(true);
  }
}
