package unnamed;

/** Whether a removable SD card is mounted for saving media. */
public enum SdCardAvailability {
  SD_CARD_AVAILABILITY_AVAILABLE,
  SD_CARD_AVAILABILITY_NOT_AVAILABLE,
}
