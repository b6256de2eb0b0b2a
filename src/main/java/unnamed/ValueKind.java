package unnamed;

/**
 * How a flag provider reads a key: its kinds (DefaultValueKind, LookupOnlyValueKind, ...) extend
 * this class.
 */
public abstract class ValueKind {
}
