package unnamed;

/** Provides the stored nudge records as a data source result. */
public final class NudgeDataSourceProvider implements Provider2 {

  public final NudgeDataService dataService;

  public NudgeDataSourceProvider(NudgeDataService dataService) {
    this.dataService = dataService;
  }

  @Override
  public final DataResult get() {
    return DataResult.of(ksh.f(dataService.dataStore.getData()));
  }
}
