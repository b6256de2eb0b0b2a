/*
 * A zero-argument function whose invoke maps the provider's client through the identity function.
 */
package unnamed;

public final class DeferredCallable2 extends ArityFunction implements mec
{
  public final ServiceProvider2 source;


  /**
   * The marker argument is not stored.
   */
  public DeferredCallable2( ServiceProvider2 provider, byte[] marker )
  {
    super(0);
    this.source = provider;
  }

  @Override
  public final Object invoke( ) {
    return source.client.map( Functions.IDENTITY );
  }
}
