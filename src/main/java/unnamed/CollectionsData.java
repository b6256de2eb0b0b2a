/*
 * Marker interface extending Consumer2 of UriParser with no methods of its own.
 */
package unnamed;

public abstract interface CollectionsData
  extends Consumer2<UriParser>
{}
