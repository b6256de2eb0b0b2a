/*
 * Turns a set of lenses into a single-value result. A non-empty set is passed through as is. An
 * empty set is replaced by an empty collection, or reloaded from the data repository when the
 * source is a request. The two constructors set variant to 0 or 1, and both variants take the same
 * steps.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class ExistingOrFallbackMapper<T, R>
          implements sio
{
  public final mvi source;
  public final Mapper fallback;
  private int variant;

  public ExistingOrFallbackMapper( mvi named, final Mapper fallback )
  {
    source = named;
    this.fallback = fallback;
  }

  public ExistingOrFallbackMapper( mvi named, final Mapper fallback, byte[] marker )
  {
    variant = 1;
    source = named;
    this.fallback = fallback;
  }

  @Override
  public final Object apply( Object o )
  {
    switch ( variant )
    {
      case 0:
      {
        final Collection lenses = ( Set ) o;
        if ( (!lenses.isEmpty()) ) {
          return Single2.just( lenses );
        }
        // Only a RequestSource can be reloaded; any other source yields EmptyCollection.INSTANCE.
        if ( ( !( source instanceof RequestSource) ) ) {
          return Single2.just( EmptyCollection.INSTANCE );
        }
        final LensResourceResolver resolver = fallback.owner.component.resolver;
        final RequestSource request = ( RequestSource) source;
        // The resolver is cast to DataRepository, so a resolver of another type throws
        // ClassCastException here.
        return ( (DataRepository) resolver ).load( request ).map( new mqb<>( ( byte[][][] ) null ) );
      }
      default:
      {
        final Collection lenses = ( Set ) o;
        if ( (!lenses.isEmpty()) ) {
          return Single2.just( lenses );
        }
        if ( ( !( source instanceof RequestSource) ) ) {
          return Single2.just( EmptyCollection.INSTANCE );
        }
        final LensResourceResolver resolver = fallback.owner.component.resolver;
        final RequestSource request = ( RequestSource) source;
        return ( (DataRepository) resolver ).load( request ).map( new mqb<>( ( byte[][][] ) null ) );
      }
    }
  }
}
