/*
 * Supplies a DataResult whose work runs FetchProfilesCallable on the components' background
 * executor; the future from AsyncCalls.t passes through CameraCapabilities.f before wrapping.
 */
package unnamed;

public final class ResolutionsProvider implements Provider2 {

  public final FetcherComponents components;

  public ResolutionsProvider(FetcherComponents components) {
    this.components = components;
  }

  @Override
  public final DataResult get() {
    FetcherComponents components = this.components;
    CamcorderRecordingProfileProvider fetcher = components.fetcher;
    // Fails at once with NullPointerException when the fetcher is null, instead of inside the
    // background task.
    fetcher.getClass();
    return DataResult.of(CameraCapabilities.f(AsyncCalls.t(new FetchProfilesCallable(fetcher), components.backgroundExecutor)));
  }
}
