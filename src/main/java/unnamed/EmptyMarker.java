package unnamed;

/**
 * An Event2 carrying no data; only its type is meaningful.
 */
public final class EmptyMarker implements Event2 {
}
