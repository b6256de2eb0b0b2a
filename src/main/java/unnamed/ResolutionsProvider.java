package unnamed;

public final class ResolutionsProvider implements Provider2<AsyncData<CamcorderAspectRatios>> {

  public final FetcherComponents components;

  public ResolutionsProvider(FetcherComponents components) {
    this.components = components;
  }

  @Override
  public final AsyncData get() {
    FetcherComponents components = this.components;
    CamcorderRecordingProfileProvider fetcher = components.fetcher;
    fetcher.getClass();
    return AsyncData.a(CameraCapabilities.f(AsyncCalls.t(new FetchProfilesCallable(fetcher), components.backgroundExecutor)));
  }
}
