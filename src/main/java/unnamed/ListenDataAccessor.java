package unnamed;

/**
 * Holds only the service; each createAccessor() call makes a new instance. The listen state as a
 * data source, keyed by the descriptor that the service publishes its changes under.
 */
public final class ListenDataAccessor implements jfr<ListenState, Object> {
  public final ListenDataService service;

  public ListenDataAccessor(ListenDataService listenDataService) {
    this.service = listenDataService;
  }

  @Override
  public final DataResult getDataSource() {
    return DataResult.of(ksh.f(kug.p(service.listenState.get())));
  }

  @Override
  public final ktv<Void> fetch() {
    return kug.p(null);
  }

  @Override
  public final Object getKey() {
    return ListenDataService.SOURCE_LOGGER;
  }
}
