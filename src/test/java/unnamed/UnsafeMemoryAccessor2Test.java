package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2Test {

  @Test
  public void readsAndWritesSingleBytesThroughTheirIntWords() throws Exception {
    Unsafe unsafe = UnsafeAccess.getUnsafeOrThrow();
    long base = unsafe.arrayBaseOffset(byte[].class);
    byte[] bytes = {1, 2, 3, 4, 5, 6, 7, 8};
    UnsafeMemoryAccessor2 accessor = new UnsafeMemoryAccessor2(unsafe);

    assertEquals(6, accessor.getByte(bytes, base + 5));
    accessor.putByte(bytes, base + 6, (byte) -1);
    accessor.putBoolean(bytes, base + 1, false);
    // Only the byte written changes; its neighbours in the same word stay.
    assertArrayEquals(new byte[] {1, 0, 3, 4, 5, 6, -1, 8}, bytes);
    assertTrue(accessor.getBoolean(bytes, base + 7));
  }
}
