/*
 * Fixes Transformer2 to Size2 input and output, and declares no members of its own.
 */
package unnamed;

public interface ResultFunction extends Transformer2<Size2, Size2> {
}
