package unnamed;

/**
 * Shared instance that adds nothing to Preconditions3.
 */
public final class EmptyMarker8 extends Preconditions3 {
	public static final EmptyMarker8 INSTANCE = new EmptyMarker8();
}
