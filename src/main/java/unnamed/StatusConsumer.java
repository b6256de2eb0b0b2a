/*
 * On subscribe, loads a resource through the holder's loader, passing that loader to its own
 * factory, and attaches the wrapped result to the emitter.
 */
package unnamed;

public final class StatusConsumer<T> implements Consumer5<ResourceHandle> {
  public final LensHolder tClient;

  public StatusConsumer(LensHolder tClient) {
    this.tClient = tClient;
  }

  @Override
  public final void subscribe(Emitter emitter) {
    MixedResourceLoader lensResourceLoader = tClient.loader;
    ResourceLoader loader = lensResourceLoader.loader;
    DisposableHelper.set(emitter, Closeables.wrap(loader.factory.load(loader)));
  }
}
