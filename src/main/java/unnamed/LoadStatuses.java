package unnamed;

/** Which load statuses count as loading and which as finished. */
public final class LoadStatuses {
  private LoadStatuses() {}

  /** Whether the page is still on its way: waiting, receiving or rendering. */
  public static boolean isLoading(LoadStatus status) {
    switch (status) {
      case WAITING_FOR_RESPONSE:
      case RECEIVING_BYTES:
      case RENDERING_AND_RECEIVING_BYTES:
      case IN_PROGRESS:
        return true;
      default:
        return false;
    }
  }

  /** Whether the load has ended, well or not. */
  public static boolean isFinished(LoadStatus status) {
    return status == LoadStatus.SUCCESS || status == LoadStatus.FAILED;
  }
}
