/*
 * Adapts a Transformer2 so it can serve as an rjb and as a Consumer4. A value given to either a or
 * accept goes to delegate.transform, and the result of that call is dropped. The constructor
 * overload is picked by the static type of a marker array, and it records a kind number from 0 to
 * 16. As a is written, every kind takes the same path.
 */
package unnamed;

public final class ArrayAwareConsumer implements rjb, Consumer4 {
    public final Transformer2 delegate;
    /**
     * Set by the constructor overload, following the marker's element type and depth. Flat arrays
     * give byte 1, char 2, short 3, int 4, boolean 5, float 6. Two-dimensional arrays give 7 to 12
     * in the same order. Three-dimensional arrays give byte 13, char 14, short 15, int 16. The
     * single-argument constructor leaves it at 0.
     */
    private int kind;

    public ArrayAwareConsumer(Transformer2 delegate) {
        this.delegate = delegate;
    }

    /**
     * The overloads differ only in the array type of marker. Only that type matters here, because
     * it chooses which kind value gets stored.
     */
    public ArrayAwareConsumer(Transformer2 delegate, byte[] marker) {
        this.delegate = delegate;

        this.kind = 1;
    }

    public ArrayAwareConsumer(Transformer2 delegate, char[] marker) {
        this.delegate = delegate;

        this.kind = 2;
    }

    public ArrayAwareConsumer(Transformer2 delegate, float[] marker) {
        this.delegate = delegate;

        this.kind = 6;
    }

    public ArrayAwareConsumer(Transformer2 delegate, int[] marker) {
        this.delegate = delegate;

        this.kind = 4;
    }

    public ArrayAwareConsumer(Transformer2 delegate, short[] marker) {
        this.delegate = delegate;

        this.kind = 3;
    }

    public ArrayAwareConsumer(Transformer2 delegate, boolean[] marker) {
        this.delegate = delegate;

        this.kind = 5;
    }

    public ArrayAwareConsumer(Transformer2 delegate, byte[][] marker) {
        this.delegate = delegate;

        this.kind = 7;
    }

    public ArrayAwareConsumer(Transformer2 delegate, char[][] marker) {
        this.delegate = delegate;

        this.kind = 8;
    }

    public ArrayAwareConsumer(Transformer2 delegate, float[][] marker) {
        this.delegate = delegate;

        this.kind = 12;
    }

    public ArrayAwareConsumer(Transformer2 delegate, int[][] marker) {
        this.delegate = delegate;

        this.kind = 10;
    }

    public ArrayAwareConsumer(Transformer2 delegate, short[][] marker) {
        this.delegate = delegate;

        this.kind = 9;
    }

    public ArrayAwareConsumer(Transformer2 delegate, boolean[][] marker) {
        this.delegate = delegate;

        this.kind = 11;
    }

    public ArrayAwareConsumer(Transformer2 delegate, byte[][][] marker) {
        this.delegate = delegate;

        this.kind = 13;
    }

    public ArrayAwareConsumer(Transformer2 delegate, char[][][] marker) {
        this.delegate = delegate;

        this.kind = 14;
    }

    public ArrayAwareConsumer(Transformer2 delegate, int[][][] marker) {
        this.delegate = delegate;

        this.kind = 16;
    }

    public ArrayAwareConsumer(Transformer2 delegate, short[][][] marker) {
        this.delegate = delegate;

        this.kind = 15;
    }

    @Override
    public final void a(Object value) {
        // No case is listed, so every kind reaches default. The value is forwarded unchanged, and
        // the delegate's return value is ignored.
        switch(this.kind) {
            default: {
                this.delegate.transform(value);
            }
        }
    }

    /** As a Consumer4 (the sink arrays of FeedSource and CameraComponent2), the same as a. */
    @Override
    public final void accept(Object value) {
        a(value);
    }
}
