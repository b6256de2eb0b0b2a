package unnamed;

/**
 * Holds only the service; each createAccessor() call makes a new instance.
 */
public final class ListenDataAccessor {
  public final ListenDataService service;

  public ListenDataAccessor(ListenDataService listenDataService) {
    this.service = listenDataService;
  }

}
