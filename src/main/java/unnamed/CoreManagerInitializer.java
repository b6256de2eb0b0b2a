/*
 * One-argument function. When invoked with the imported wrapper type, it runs the request's
 * registry on the request's value and passes the result to the sink's onSuccess, unless the sink
 * is already disposed. It returns DebugEvent.INSTANCE in both cases, and the wrapper argument is
 * only cast.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class CoreManagerInitializer
  extends ArityFunction
  implements Converter
{
  public final DeferredSubscribe request;
  public final Sink manager;

  public CoreManagerInitializer(DeferredSubscribe request, Sink manager)
  {
    super(1);
    this.request = request;
    this.manager = manager;
  }
  
  @Override
  public final Object invoke(Object input)
  {
    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) input;
    if (!this.manager.isDisposed())
    {
      Sink localSink = this.manager;
      DeferredSubscribe request = this.request;
      localSink.onSuccess(request.registry.execute(request.value));
    }
    return DebugEvent.INSTANCE;
  }
}
