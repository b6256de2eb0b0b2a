package unnamed;

/** How far a web page's load has come, as the web state stores its number. */
public enum LoadStatus {
  UNSPECIFIED(0),
  WAITING_FOR_RESPONSE(1),
  RECEIVING_BYTES(2),
  RENDERING_AND_RECEIVING_BYTES(3),
  SUCCESS(4),
  FAILED(5),
  IN_PROGRESS(6);

  public final int number;

  LoadStatus(int number) {
    this.number = number;
  }

  /** The status of a stored number, or null for a number that no status has. */
  public static LoadStatus forNumber(int value) {
    for (LoadStatus status : values()) {
      if (status.number == value) {
        return status;
      }
    }
    return null;
  }
}
