package unnamed;

/**
 * Chain of 64-bit words: bit n lives in word n / 64, and later words are created on demand.
 */
public final class LongBitSet {
  long bits = 0;
  LongBitSet next = null;

  private void ensureNext() {
    if (next == null) {
      next = new LongBitSet();
    }
  }

  /** Return the number of bits set before n */
  final int countBitsBefore(int n) {
    if (next == null) {
      // Java shifts wrap at 64, so 1L << 64 would give a mask of 0. The mask is only built below
      // 64.
      if (n >= 64) {
        return Long.bitCount(bits);
      } else {
        long mask = (1L << n) - 1;
        return Long.bitCount(bits & mask);
      }
    } else {
      if (n < 64) {
        long mask = (1L << n) - 1;
        return Long.bitCount(bits & mask);
      }
      return next.countBitsBefore(n - 64) + Long.bitCount(bits);
    }
  }

  /** Return true if bit n is set */
  final boolean get(int n) {
    // Reading past the end appends empty words instead of just returning false.
    if (n >= 64) {
      ensureNext();
      return next.get(n - 64);
    }
    return (bits & (1L << n)) != 0;
  }

  /** Insert bit v at n, shifting the bits from n upward by one; the top bit moves into the next word */
  final void put(int n, boolean v) {
    if (n >= 64) {
      ensureNext();
      next.put(n - 64, v);
    } else {
      // The top bit is saved before the shift pushes it out.
      boolean overflow = (bits & (1L << 63)) != 0;
      long mask = (1L << n) - 1;
      // Example: bits 0b1011 with n = 1 give left 0b10100 and right 0b1, so 0b10101 before bit 1
      // is set to v.
      long left = ((bits & ~mask) << 1);
      long right = bits & mask;
      bits = left | right;

      if (v) {
        setBit(n);
      } else {
        clearBit(n);
      }

      // The carry goes into the next word whenever one exists, even when it is 0, so later words
      // shift too.
      if (overflow || next != null) {
        ensureNext();
        next.put(0, overflow);
      }
    }
  }

  /**
   * Remove bit n, shifting the bits above n down by one and pulling the lowest bit of the next word
   * into the top. Returns whether bit n was set.
   */
  final boolean removeAt(int n) {
    if (n >= 64) {
      ensureNext();
      return next.removeAt(n - 64);
    } else {
      long nbit = 1L << n;
      boolean highOrder = (bits & nbit) != 0;
      bits &= ~nbit;
      long mask = (nbit - 1);
      // Bit n was cleared first, so the rotation moves a 0 into bit 63. The next word's bit 0 then
      // fills that slot.
      bits = Long.rotateRight(bits & ~mask, 1) | (bits & mask);

      if (next != null) {
        if (next.get(0)) {
          setBit(63);
        }
        // Removal cascades down the chain; empty trailing words are kept.
        next.removeAt(0);
      }
      return highOrder;
    }
  }

  final void clearBit(int n) {
    if (n >= 64) {
      // Clearing past the end creates no words.
      if (next != null) {
        next.clearBit(n - 64);
      }
    } else {
      long mask = (1L << n);
      bits &= ~mask;
    }
  }

  public final void setBit(int n) {
    if (n >= 64) {
      ensureNext();
      next.setBit(n - 64);
    } else {
      long mask = (1L << n);
      bits |= mask;
    }
  }

  public final void clear() {
    bits = 0;
    if (next != null) {
      next.clear();
    }
  }

  @Override
  public final String toString() {
    if (next == null) {
      return Long.toBinaryString(bits);
    }
    return next.toString() + "xx" + Long.toBinaryString(bits);
  }
}
