/*
 * Wraps a transformer as a Function4, and apply passes every input straight to the delegate and
 * returns its result.
 */
package unnamed;

public final class TypedArrayMapper implements Function4 {

  public final Transformer2 delegate;
  /**
   * Stays zero with the plain constructor; the array overloads set it to 1 through 13, and their
   * array argument only picks the overload, its value never being read.
   */
  private int arrayType = 0;

  public TypedArrayMapper(Transformer2 delegate) {
    this.delegate = delegate;
  }

  /**
   * For example, passing (byte[]) null picks this overload and sets arrayType to 1; an untyped
   * null would be ambiguous among the array overloads and would not compile.
   */
  public TypedArrayMapper(Transformer2 delegate, byte[] useless) {
    this(delegate);
    this.arrayType = 1;
  }

  public TypedArrayMapper(Transformer2 delegate, char[] useless) {
    this(delegate);
    this.arrayType = 2;
  }

  public TypedArrayMapper(Transformer2 delegate, short[] useless) {
    this(delegate);
    this.arrayType = 3;
  }

  public TypedArrayMapper(Transformer2 delegate, int[] useless) {
    this(delegate);
    this.arrayType = 4;
  }

  public TypedArrayMapper(Transformer2 delegate, boolean[] useless) {
    this(delegate);
    this.arrayType = 5;
  }

  public TypedArrayMapper(Transformer2 delegate, float[] useless) {
    this(delegate);
    this.arrayType = 6;
  }

  public TypedArrayMapper(Transformer2 delegate, byte[][] useless) {
    this(delegate);
    this.arrayType = 7;
  }

  public TypedArrayMapper(Transformer2 delegate, char[][] useless) {
    this(delegate);
    this.arrayType = 8;
  }

  public TypedArrayMapper(Transformer2 delegate, short[][] useless) {
    this(delegate);
    this.arrayType = 9;
  }

  public TypedArrayMapper(Transformer2 delegate, int[][] useless) {
    this(delegate);
    this.arrayType = 10;
  }

  public TypedArrayMapper(Transformer2 delegate, boolean[][] useless) {
    this(delegate);
    this.arrayType = 11;
  }

  public TypedArrayMapper(Transformer2 delegate, float[][] useless) {
    this(delegate);
    this.arrayType = 12;
  }

  public TypedArrayMapper(Transformer2 delegate, byte[][][] useless) {
    this(delegate);
    this.arrayType = 13;
  }

  @Override
  public Object apply(Object input) {
    // Every arrayType value takes the default branch, so the constructor chosen does not change
    // what apply does.
    switch (arrayType) {
      default:
        return delegate.transform(input);
    }
  }
}
