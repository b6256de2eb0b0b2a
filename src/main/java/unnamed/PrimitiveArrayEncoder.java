package unnamed;

/**
 * Consumer that hands each accepted object to a Transformer2. The constructors differ only in the
 * array type they take, and each records that type as typeTag. One-dimensional arrays get 1 to 6
 * (byte, char, short, int, boolean, float), two-dimensional get 7 to 12, and three-dimensional get
 * 13 to 18 in the same order. The array pairs get 19 and 20, and the encoder-only constructor
 * leaves 0. accept sends the object to encoder.transform whatever the tag.
 */
public final class PrimitiveArrayEncoder implements Consumer4
{
    public final Transformer2 encoder;
    /**
     * Fixed by the constructor chosen and never changed afterwards.
     */
    private int typeTag;
    
    /**
     * Only the array's static type matters here: the overload picked at the call site decides the
     * tag.
     */
    public PrimitiveArrayEncoder(final Transformer2 encoder, final byte[] array) {
        this.typeTag = 1;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final boolean[] array) {
        this.typeTag = 5;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final char[] array) {
        this.typeTag = 2;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final short[] array) {
        this.typeTag = 3;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final int[] array) {
        this.typeTag = 4;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final float[] array) {
        this.typeTag = 6;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final byte[][] array) {
        this.typeTag = 7;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final char[][] array) {
        this.typeTag = 8;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final short[][] array) {
        this.typeTag = 9;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final int[][] array) {
        this.typeTag = 10;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final boolean[][] array) {
        this.typeTag = 11;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final float[][] array) {
        this.typeTag = 12;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final byte[][][] array) {
        this.typeTag = 13;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final char[][][] array) {
        this.typeTag = 14;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final short[][][] array) {
        this.typeTag = 15;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final int[][][] array) {
        this.typeTag = 16;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final boolean[][][] array) {
        this.typeTag = 17;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final float[][][] array) {
        this.typeTag = 18;
        this.encoder = encoder;
    }
    
    /**
     * The two-array overloads take 19 or 20 according to the type of the first array.
     */
    public PrimitiveArrayEncoder(final Transformer2 encoder, final byte[] array, final byte[] array2) {
        this.typeTag = 19;
        this.encoder = encoder;
    }
    
    public PrimitiveArrayEncoder(final Transformer2 encoder, final char[] array, final byte[] array2) {
        this.typeTag = 20;
        this.encoder = encoder;
    }
    
    /**
     * typeTag keeps the int default of 0.
     */
    public PrimitiveArrayEncoder(final Transformer2 encoder) {
        this.encoder = encoder;
    }
    
    @Override
    public final void accept(final Object o) {
        // Every tag value, 0 included, lands in the default branch, so the object always goes to
        // encoder.transform.
        switch (this.typeTag) {
            default: {
                this.encoder.transform(o);
            }
        }
    }
}
