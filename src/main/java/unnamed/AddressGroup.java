/*
 * Holds an ordered, non-empty, read-only copy of socket addresses with an attribute set, and gives
 * it value semantics: groups are equal when their addresses match position by position and their
 * attributes are equal.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressGroup
{

  public final List<SocketAddress> addresses;
  /**
   * Computed once from the address list alone; leaving attributes out still agrees with equals,
   * because equal groups always have equal address lists.
   */
  public final int cachedHash;
  public final Options attributes;
  public static final Key<String> AUTHORITY_OVERRIDE_ATTR =
          new Key<>( "io.grpc.EquivalentAddressGroup.authorityOverride" );

  public AddressGroup( final List<SocketAddress> addrs,
                       final Options attrs )
  {
    // An empty list is rejected before any copy is made; a null list fails here on the isEmpty
    // call.
    Checks.checkArgument( !addrs.isEmpty( ), "addrs is empty" );

    addresses = Collections.unmodifiableList( new ArrayList<>( addrs ) );

    Checks.checkNotNull( attrs,
                         "attrs" );
    attributes = attrs;
    cachedHash = addresses.hashCode( );
  }

  @Override
  public final boolean equals( final Object o )
  {
    if ( !( o instanceof AddressGroup ) )
    {
      return false;
    }
    final AddressGroup that = ( AddressGroup ) o;
    if ( addresses.size( ) != that.addresses.size( ) )
    {
      return false;
    }
    else
    {
      // Order matters, so [a, b] and [b, a] are not equal.
      for ( int i = 0; i < addresses.size( ); i++ )
      {
        if ( !addresses.get( i )
                       .equals( that.addresses.get( i ) ) )
        {
          return false;
        }
      }

      return attributes.equals( that.attributes );
    }
  }

  @Override
  public final int hashCode( )
  {
    return cachedHash;
  }

  @Override
  public final String toString( )
  {
    return "[" + addresses + "/" + attributes + "]";
  }
}
