package unnamed;

import java.util.Arrays;

/**
 * The characters of a binary-to-text encoding: encodeTable[i] writes the value i; a block of
 * blockSize characters carries whole bytes, and validLengths[n] tells whether a last block of n
 * characters can end an encoded text.
 */
public final class Alphabet {
  public final char[] encodeTable;
  public final int bitsPerChar;
  public final int mask;
  public final int blockSize;
  public final int bytesPerBlock;
  public final boolean[] validLengths;
  private final byte[] decodeTable = new byte[128];

  public Alphabet(String chars) {
    this.encodeTable = chars.toCharArray();
    this.bitsPerChar = Integer.numberOfTrailingZeros(encodeTable.length);
    Checks.checkArgument(Integer.bitCount(encodeTable.length) == 1, "alphabet size must be a power of two");
    this.mask = encodeTable.length - 1;
    int blockBits = bitsPerChar * 8 / gcd(bitsPerChar, 8);
    this.blockSize = blockBits / bitsPerChar;
    this.bytesPerBlock = blockBits / 8;
    this.validLengths = new boolean[blockSize];
    for (int bytes = 0; bytes < bytesPerBlock; bytes++) {
      validLengths[(bytes * 8 + bitsPerChar - 1) / bitsPerChar % blockSize] = true;
    }
    Arrays.fill(decodeTable, (byte) -1);
    for (int i = 0; i < encodeTable.length; i++) {
      decodeTable[encodeTable[i]] = (byte) i;
    }
  }

  private static int gcd(int a, int b) {
    return b == 0 ? a : gcd(b, a % b);
  }

  /** The value that c writes, or DecodingException when c is not of this alphabet. */
  public int indexOf(char c) throws DecodingException {
    if (c >= decodeTable.length || decodeTable[c] == -1) {
      throw new DecodingException("Unrecognized character: " + c);
    }
    return decodeTable[c];
  }
}
