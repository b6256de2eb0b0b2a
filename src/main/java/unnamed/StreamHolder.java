/*
 * Package-private holder of one HeldStream reference, set once at construction.
 */
package unnamed;

final class StreamHolder {
    final HeldStream stream;

    public StreamHolder(HeldStream heldStream) {
        this.stream = heldStream;
    }
}
