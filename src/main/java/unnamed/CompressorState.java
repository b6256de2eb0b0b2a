/*
 * Mutable state for one compression pass: a 256-entry probability table, a range-coder buffer,
 * window and match positions, the last distance and three repeat distances.
 */
package unnamed;

public final class CompressorState {
    public final int[] probs = new int[256];
    public final ByteBuffer2 rangeCoder;
    public int windowPos;
    public int matchLen;
    public int lastDist;
    public int repDist0;
    public int repDist1;
    public int repDist2;
    public boolean finished;

    public CompressorState() {
        ByteBuffer2 rangeCoder = new ByteBuffer2();
        this.rangeCoder = rangeCoder;
    }

    /**
     * Clears positions, distances and the finished flag and rewinds the coder to 0, but leaves
     * probs unchanged.
     */
    public final void reset() {
        this.windowPos = 0;
        this.matchLen = 0;
        this.lastDist = 0;
        this.repDist0 = 0;
        this.repDist1 = 0;
        this.repDist2 = 0;
        this.rangeCoder.setPosition(0);
        this.finished = false;
    }
}
