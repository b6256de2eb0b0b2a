package unnamed;

public final class NoNetworkTransformerFactory implements TransformerFactory {

  public final TransformContext context;
  public final TransformerProvider provider;

  /**
   * The provider is looked up once by its registry key, when the factory is built.
   */
  public NoNetworkTransformerFactory(
      TransformContext context,
      ProviderRegistry registry
  ) {
    this.context = context;

    provider =
        registry.lookup(
            "DefaultSession.Module#noNetworkTransformerProvider");
  }

  /**
   * Both methods need an Options argument; any other type throws ClassCastException.
   */
  @Override
  public final ProcessorStage processorFor(Object options) {
    return ProcessorFactory.create(context, provider, ((Options) options).input);
  }

  @Override
  public final TransformerStage transformerFor(Object param) {
    return ProcessorFactory.create(context, provider, ((Options) param).inputSource());
  }
}
