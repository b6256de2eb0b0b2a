/*
 * Exercises ExifInterface on a small in-memory JPEG. The first test passes values for three
 * constants through a and r, writes the JPEG with s, and then passes 3 for the first constant. It
 * feeds that output through the stream that f returns and reads the result with p into a fresh
 * instance, which must give back the later value, the time and the byte string. The second test
 * checks which calls return null and that p throws IOException on bytes that are not a JPEG.
 */
package com.google.android.libraries.camera.exif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;
import org.junit.Test;

public final class ExifInterfaceTest {
  /** SOI, an APP0 segment, a scan and EOI. */
  private static final byte[] JPEG = {
    (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 4, 1, 2,
    (byte) 0xFF, (byte) 0xDA, 0, 2, 9, 9, (byte) 0xFF, (byte) 0xD9};

  private static byte[] write(ExifInterface exif, byte[] jpeg) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    exif.s(new ByteArrayInputStream(jpeg), out);
    return out.toByteArray();
  }

  @Test
  public void tagsWrittenWithAJpegAreReadBackAndReplaceItsOwn() throws IOException {
    ExifInterface exif = new ExifInterface();
    exif.r(exif.a(ExifInterface.j, (short) 6));
    // 86,400,000 ms is exactly one day after the epoch, and because UTC is given, the read-back
    // below expects 1970:01:02 00:00:00.
    exif.q(ExifInterface.M, 86_400_000L, TimeZone.getTimeZone("UTC"));
    exif.r(exif.a(ExifInterface.ab, "HDR_ALIGNMENT_OUTPUT_COUNT:3"));
    byte[] first = write(exif, JPEG);

    exif.r(exif.a(ExifInterface.j, (short) 3));
    ByteArrayOutputStream second = new ByteArrayOutputStream();
    try (OutputStream stream = exif.f(second)) {
      stream.write(first);
    }
    ExifInterface read = new ExifInterface();
    read.p(new ByteArrayInputStream(second.toByteArray()));

    assertEquals(Integer.valueOf(3), read.j(ExifInterface.j));
    assertEquals("1970:01:02 00:00:00", read.h(ExifInterface.M, read.e(ExifInterface.M)).getValue());
    assertArrayEquals("HDR_ALIGNMENT_OUTPUT_COUNT:3".getBytes(StandardCharsets.UTF_8),
        (byte[]) read.h(ExifInterface.ab, read.e(ExifInterface.ab)).getValue());
    // Going from 6 to 3 must leave the output the same length as the first write.
    assertEquals(first.length, second.size());
    byte[] tail = new byte[JPEG.length - 2];
    System.arraycopy(second.toByteArray(), second.size() - tail.length, tail, 0, tail.length);
    // The last JPEG.length - 2 bytes of the output must equal the input without its first two
    // bytes, so the rest of the JPEG sits unchanged at the end.
    assertArrayEquals(java.util.Arrays.copyOfRange(JPEG, 2, JPEG.length), tail);
  }

  @Test
  public void refusesValuesThatDoNotFitAndStreamsThatAreNoJpeg() throws IOException {
    ExifInterface exif = new ExifInterface();
    // 70,000 does not fit in a Java short, the type that the first test passes for the same
    // constant; a must return null for it.
    assertNull(exif.a(ExifInterface.j, 70_000));
    assertNull(exif.a(ExifInterface.s, 5));
    assertNull(exif.h(ExifInterface.j, exif.e(ExifInterface.M)));
    exif.p(new ByteArrayInputStream(JPEG));
    assertNull(exif.j(ExifInterface.j));
    assertThrows(IOException.class, () -> exif.p(new ByteArrayInputStream(new byte[] {1, 2, 3})));
  }
}
