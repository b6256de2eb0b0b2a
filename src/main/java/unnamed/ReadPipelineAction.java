/*
 * When invoked, wraps a CacheCleaner action bound to this in a disposable adapter and a
 * safe-subscribe source, and returns that source with subscription moved to the client's
 * background scheduler.
 */
package unnamed;

public final class ReadPipelineAction extends ArityFunction implements Function0 {
  public final ReadClient client;

  public ReadPipelineAction(ReadClient readClient) {
    super(0);
    this.client = readClient;
  }

  @Override // unnamed.Function0
  public final Object invoke() {
    Disposable create = ActionFactory.create(new CacheCleaner(this));
    DisposableAdapter disposableAdapter = new DisposableAdapter(create);
    return new SafeSubscribeSource(disposableAdapter).subscribeOn(this.client.schedulers.background());
  }
}
