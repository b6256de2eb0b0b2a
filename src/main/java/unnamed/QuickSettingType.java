package unnamed;

/**
 * Type of available quick setting options.
 */
public enum QuickSettingType {
  FLASH,
  RETOUCH,
  NIGHT,
  HDR
}
