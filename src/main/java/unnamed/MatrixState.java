/*
 * Mutable holder for a 16-element float matrix, with dirty and visible flags and a sequence
 * counter.
 */
package unnamed;

public final class MatrixState {
  public boolean dirty;
  public boolean visible;
  public int sequence;
  public float[] matrix = new float[16];
}
