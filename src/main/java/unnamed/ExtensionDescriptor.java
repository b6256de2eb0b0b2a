package unnamed;

/**
 * The descriptor of an extension field: descriptors order among themselves, so that a message's
 * extensions can be kept in a SmallSortedMap keyed by them.
 */
public interface ExtensionDescriptor<T extends ExtensionDescriptor<T>> extends Comparable<T> {
}
