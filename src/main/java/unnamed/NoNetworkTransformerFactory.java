/*
 * Builds processor and transformer stages from a named provider and a maximum count read from the
 * options object.
 */
package unnamed;

public final class NoNetworkTransformerFactory implements TransformerFactory {

  public final Coordinator context;
  public final ItemSink provider;

  public NoNetworkTransformerFactory(
      Coordinator context,
      CameraKitRemoteConfig registry
  ) {
    this.context = context;

    // The provider is looked up once, by name, when the factory is built.
    provider =
        registry.forName(
            "DefaultSession.Module#noNetworkTransformerProvider");
  }

  /**
   * Both methods need a MaxCountOptions argument; any other type throws ClassCastException.
   */
  @Override
  public final ProcessorStage processorFor(Object options) {
    // Both methods make the same ProcessorFactory.create call.
    return ProcessorFactory.create(context, provider, ((MaxCountOptions) options).getMaxCount());
  }

  @Override
  public final TransformerStage transformerFor(Object param) {
    return ProcessorFactory.create(context, provider, ((MaxCountOptions) param).getMaxCount());
  }
}
