/*
 * Immutable value bundling a read-only copy of address groups, a non-null attribute set and an
 * optional config object, with equality, hashing and text output over all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddresses3
{

  public final List<AddressGroup> addresses;
  public final Options attributes;
  public final Object config;

  public ResolvedAddresses3( List<AddressGroup> addresses,
                             Options attributes,
                             Object config )
  {
    Checks.checkNotNull( addresses, "addresses" );
    // Copying before wrapping means later changes to the caller's list do not show through.
    this.addresses = Collections.unmodifiableList( new ArrayList<>( addresses ) );
    Checks.checkNotNull( attributes, "attributes" );
    this.attributes = attributes;
    // Config is not checked and may be null; Arrays.hashCode counts a null element as 0.
    this.config = config;
  }

  @Override
  public final boolean equals( Object obj )
  {
    if ( ! ( obj instanceof ResolvedAddresses3 ) )
    {
      return false;
    }
    ResolvedAddresses3 that = ( ResolvedAddresses3 ) obj;
    return Equality.equal( this.addresses,
                           that.addresses )
                   && Equality.equal( this.attributes,
                                      that.attributes )
                   && Equality.equal( this.config,
                                      that.config );
  }

  @Override
  public final int hashCode( )
  {
    // The field order in this array affects the hash, so it has to stay fixed for hashes to stay
    // comparable.
    return Arrays.hashCode( new Object[]{ addresses,
                                          attributes,
                                          config } );
  }

  @Override
  public final String toString( )
  {
    ToStringHelper toStringResult = new ToStringHelper( ResolvedAddresses3.class.getSimpleName( ) );
    toStringResult.add( "addresses",
                        addresses );
    toStringResult.add( "attributes", attributes );
    // In the text output the config field appears under the label loadBalancingPolicyConfig.
    toStringResult.add( "loadBalancingPolicyConfig",
                        config );
    return toStringResult.toString( );
  }
}
