package unnamed;

/**
 * The type of a value that a navigation resource gives (an argument's type); NavViewUtils.resolveTypedValue
 * tells whether an argument's type stays the one that it is expected to have. Types are compared by identity.
 */
public abstract class ResourceValue<T> {
}
