/*
 * Stores key/value strings flattened into one array, with pair i at indexes 2i and 2i+1, and
 * prints them one pair per line.
 */
package unnamed;

import java.util.List;

public final class StringPairTable
{
  public final String[] entries;

  public StringPairTable( final StringListHolder builder )
  {
    List<String> entries = builder.entries;
    this.entries = entries.toArray( new String[ entries.size( ) ] );
  }

  public final String getKey( final int i )
  {
    final int v = i + i;
    // An index outside the array, negative ones included, yields null instead of an exception.
    if ( v >= 0 && v < entries.length )
    {
      return entries[ v ];
    }
    else
    {
      return null;
    }
  }

  public final String getValue( final int i )
  {
    final int v = i + i + 1;
    if ( v >= 0 && v < entries.length )
    {
      return entries[ v ];
    }
    else
    {
      return null;
    }
  }

  @Override
  public final String toString( )
  {
    final StringBuilder builder = new StringBuilder( );
    // Only complete pairs are printed: [a, 1, b, 2, c] gives count 2 and "a: 1\nb: 2\n", dropping
    // the trailing c.
    for ( int j = 0, count = entries.length >> 1; j < count; j++ )
    {
      builder.append( getKey( j ) )
             .append( ": " )
             .append( getValue( j ) )
             .append( "\n" );
    }

    return builder.toString( );
  }
}
