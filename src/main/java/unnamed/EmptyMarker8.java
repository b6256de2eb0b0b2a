package unnamed;

/**
 * Shared instance that adds nothing to Requirements.
 */
public final class EmptyMarker8 extends Requirements {
	public static final EmptyMarker8 INSTANCE = new EmptyMarker8();
}
