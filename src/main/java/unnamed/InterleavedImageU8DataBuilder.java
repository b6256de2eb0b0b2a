/*
 * Holds the two fields of an InterleavedImageU8Data, with no checks and no build step.
 */
package unnamed;

public final class InterleavedImageU8DataBuilder {
    public InterleavedImagePointer interleavedImageU8;
    public Size2 size;
}
