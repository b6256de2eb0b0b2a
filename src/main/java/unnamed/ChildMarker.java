/*
 * Marker interface that extends Transformer4 and declares no methods of its own.
 */
package unnamed;

public abstract interface ChildMarker
  extends Transformer4
{}
