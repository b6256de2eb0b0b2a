package unnamed;

public final class CodeNode {
    public final CodeNode[] children;
    public final int prefix;
    public final int bitLength;

    public CodeNode() {
        this.children = new CodeNode[256];
        this.prefix = 0;
        this.bitLength = 0;
    }

    public CodeNode(int prefix, int length) {
        this.children = null;
        this.prefix = prefix;
        // a length that is a multiple of 8 counts as a full byte
        int remainingBits = length & 7;
        this.bitLength = remainingBits == 0 ? 8 : remainingBits;
    }
}
