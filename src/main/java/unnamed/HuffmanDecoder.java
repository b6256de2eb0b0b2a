/*
 * Builds, once when the class loads, a tree from HuffmanTable's codes and lengths in which each
 * level is indexed by the next eight bits; decoding starts at INSTANCE's root.
 */
package unnamed;

/** The decoding tree of the HPACK Huffman code ({@link HuffmanTable}), eight bits a level. */
public final class HuffmanDecoder {
  public static final HuffmanDecoder INSTANCE = new HuffmanDecoder();

  public final HuffmanNode root = new HuffmanNode();

  private HuffmanDecoder() {
    for (int symbol = 0; symbol < HuffmanTable.CODE_LENGTHS.length; symbol++) {
      add(symbol, HuffmanTable.CODES[symbol], HuffmanTable.CODE_LENGTHS[symbol]);
    }
  }

  private void add(int symbol, int code, int length) {
    HuffmanNode node = root;
    // Each full byte of a code that is longer than 8 bits goes down one inner level, and that
    // level is created the first time it is needed.
    while (length > 8) {
      length -= 8;
      int index = (code >>> length) & 0xff;
      if (node.children[index] == null) {
        node.children[index] = new HuffmanNode();
      }
      node = node.children[index];
    }
    HuffmanNode leaf = new HuffmanNode(symbol, length);
    // The last 1 to 8 bits fill every slot they prefix; a 5-bit code shifted by 3 covers 8
    // consecutive indices, all of which point to one leaf.
    int shift = 8 - length;
    int start = (code << shift) & 0xff;
    for (int i = start; i < start + (1 << shift); i++) {
      node.children[i] = leaf;
    }
  }
}
