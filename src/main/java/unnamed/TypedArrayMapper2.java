/*
 * Function that ignores the Long it is given and returns source.invoke() on every call. Its many
 * constructors differ only in the marker type they accept, which sets kind.
 */
package unnamed;

public final class TypedArrayMapper2<T, R> implements Function4 {

    public final RunningStats source;
    // Records which constructor was used; every kind maps the same way.
    private int kind;

    /**
     * Leaves kind at its default of 0.
     */
    public TypedArrayMapper2(RunningStats source) {
        this.source = source;
    }

    /**
     * Marker arrays are neither read nor stored; only their static type picks the overload, so a
     * null marker needs a cast to choose one.
     */
    public TypedArrayMapper2(RunningStats source, byte[] marker) {
        kind = 1;
        this.source = source;
    }

    /**
     * Single-marker kinds follow a pattern: byte, char, short, int, boolean, float are 1 to 6 for
     * one dimension, and each extra dimension adds 6, e.g. float[][] gives 6 + 6 = 12 and
     * int[][][] gives 4 + 12 = 16; the two-marker forms use 19 and 20.
     */
    public TypedArrayMapper2(RunningStats source, byte[] marker, byte[] marker2) {
        kind = 19;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, char[] marker) {
        kind = 2;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, char[] marker, byte[] marker2) {
        kind = 20;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, float[] marker) {
        kind = 6;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, int[] marker) {
        kind = 4;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, short[] marker) {
        kind = 3;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, boolean[] marker) {
        kind = 5;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, byte[][] marker) {
        kind = 7;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, char[][] marker) {
        kind = 8;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, float[][] marker) {
        kind = 12;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, int[][] marker) {
        kind = 10;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, short[][] marker) {
        kind = 9;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, boolean[][] marker) {
        kind = 11;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, byte[][][] marker) {
        kind = 13;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, char[][][] marker) {
        kind = 14;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, float[][][] marker) {
        kind = 18;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, int[][][] marker) {
        kind = 16;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, short[][][] marker) {
        kind = 15;
        this.source = source;
    }

    public TypedArrayMapper2(RunningStats source, boolean[][][] marker) {
        kind = 17;
        this.source = source;
    }

    @Override
    public Object apply(Object o) {
        // A non-Long argument throws ClassCastException while null passes; the value has no effect
        // on the result.
        Long value = (Long) o;
        return source.invoke();
    }

}
