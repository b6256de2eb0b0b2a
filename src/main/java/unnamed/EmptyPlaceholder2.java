package unnamed;

/**
 * Declares no fields or methods of its own.
 */
public class EmptyPlaceholder2 {
}
