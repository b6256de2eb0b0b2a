package unnamed;

/** Providers for the dependencies of {@link EvSliderController}. */
public final class EvSliderDependencies {
  /** Gives the fragment that hosts the slider. */
  public final uzm<?> fragmentProvider;
  public final uzm<FutureCallbacksMixin> futureHandlerStubProvider;
  public final uzm<FutureCache> configStoreProvider;
  public final uzm<SliderLayoutPresenter> presenterProvider;

  /** Stores the four providers unchanged, in the order of the EvSliderController parameters. */
  public EvSliderDependencies(
      uzm<?> fragmentProvider,
      uzm<FutureCallbacksMixin> futureHandlerStubProvider,
      uzm<FutureCache> configStoreProvider,
      uzm<SliderLayoutPresenter> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.futureHandlerStubProvider = futureHandlerStubProvider;
    this.configStoreProvider = configStoreProvider;
    this.presenterProvider = presenterProvider;
  }
}
