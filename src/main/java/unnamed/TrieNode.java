package unnamed;

public final class TrieNode {
    // Null for terminal nodes.
    public final TrieNode[] children;
    public final int value;
    // Bits used in the last byte, from 1 to 8.
    public final int bitCount;

    public TrieNode() {
        this.children = new TrieNode[256];
        this.value = this.bitCount = 0;
    }

    public TrieNode(int value, int bitCount) {
        this.children = null;
        this.value = value;
        bitCount &= 0x07;
        this.bitCount = bitCount != 0 ? bitCount : 8;
    }
}
