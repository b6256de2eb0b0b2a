package unnamed;

/**
 * A node of the HPACK Huffman decoding tree. An inner node looks up the next eight bits in its
 * children; a leaf (children null) is a byte and the bits of those eight that its code takes.
 */
public final class HuffmanNode {
  public final HuffmanNode[] children;
  public final int symbol;
  public final int terminalBitCount;

  HuffmanNode() {
    this.children = new HuffmanNode[256];
    this.symbol = 0;
    this.terminalBitCount = 0;
  }

  HuffmanNode(int symbol, int bits) {
    this.children = null;
    this.symbol = symbol;
    this.terminalBitCount = bits;
  }
}
