package unnamed;

/** A classifier of values: the base of the class tokens ({@link TypedToken}). */
public interface TypeMarker {}
