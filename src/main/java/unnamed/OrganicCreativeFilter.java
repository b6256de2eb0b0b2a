/*
 * Serves two mapping roles chosen by constructor. Variant 0 turns a Boolean into the factory's
 * lazily built stream or an empty observable. Variant 1 tells whether a lens result's content type
 * is among those the factory's source allows.
 */
package unnamed;

import java.util.Set;

public final class OrganicCreativeFilter<T, R> implements sio {

  public final DualSourceFactory factory;
  private int variant;

  public OrganicCreativeFilter( DualSourceFactory factory )
  {
    this.factory = factory;
  }

  public OrganicCreativeFilter( DualSourceFactory factory, byte[] marker )
  {
    variant = 1;
    this.factory = factory;
  }

  @Override
  public final Object a( Object o )
  {
    switch ( variant )
    {
      case 0:
        return ( ( Boolean ) o ).booleanValue( ) ? ( Observable3 ) factory.lazyStream.get( ) : EmptyObservable.INSTANCE;
      default:
      {
        LensResult2 result = ( LensResult2 ) o;
        Set<LensContentType> allowedContentTypes = factory.source.contentTypes;

        LensContentType newContentType;

        // OrganicMode maps to ORGANIC and LensFailure to CREATIVE, and any other result throws
        // InvalidStateException; with allowed types {ORGANIC}, OrganicMode gives true and
        // LensFailure gives false.
        if ( result instanceof OrganicMode )
        {
          newContentType = LensContentType.ORGANIC;
        }
        else if ( result instanceof LensFailure )
        {
          newContentType = LensContentType.CREATIVE;
        }
        else
        {
          throw new InvalidStateException( );
        }

        return allowedContentTypes.contains( newContentType );
      }
    }
  }
}
