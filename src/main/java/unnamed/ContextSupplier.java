/*
 * Each get call pulls a fresh ScopeHolder from the upstream supplier and wraps its provider and
 * its source, viewed as an observable, in a new LifecycleSource tied to this supplier.
 */
package unnamed;

public final class ContextSupplier
  implements ValueSupplier3
{
  public final ValueSupplier3<ScopeHolder> upstream;
  public final ResultTransformer2 factory;

  public ContextSupplier(
          final ValueSupplier3<ScopeHolder> upstream,
          ResultTransformer2 resultTransformer2 )
  {
    this.upstream = upstream;
    factory = resultTransformer2;
  }

  @Override
  public final Object get( )
  {
    final ScopeHolder scopeHolder = upstream.get( );

    final ServiceProvider2 provider = scopeHolder.getProvider( );
    final Observable3<Object> observable = scopeHolder.getSource( )
                                                      .asObservable( );
    return new LifecycleSource( this, observable, provider, null );
  }
}
