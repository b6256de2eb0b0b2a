package com.google.android.libraries.camera.exif;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import unnamed.ExifEntry;

/**
 * The EXIF tags of a JPEG: read from a JPEG's APP1 segment, changed tag by tag, and written in
 * place of the segment when the JPEG is copied out. The tags of the first IFD and of the Exif IFD are
 * kept; the GPS and interoperability IFDs and the thumbnail are dropped.
 */
public class ExifInterface {
  private static final int IFD_0 = 0;
  private static final int IFD_EXIF = 2;
  private static final int EXIF_IFD_POINTER = 0x8769;
  private static final int GPS_IFD_POINTER = 0x8825;
  private static final int INTEROPERABILITY_IFD_POINTER = 0xA005;
  private static final int SOI = 0xFFD8;
  private static final int EOI = 0xFFD9;
  private static final int SOS = 0xFFDA;
  private static final int APP1 = 0xFFE1;
  private static final byte[] EXIF_HEADER = {'E', 'x', 'i', 'f', 0, 0};
  /** By type (BYTE 1 to DOUBLE 12): the bytes of one value, and of the numbers that it is made of. */
  private static final int[] SIZES = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};
  private static final int[] UNITS = {0, 1, 1, 2, 4, 4, 1, 1, 2, 4, 4, 4, 8};

  /** Orientation. */
  public static final int j = tag(IFD_0, 0x0112);
  /** DateTime. */
  public static final int s = tag(IFD_0, 0x0132);
  /** DateTimeOriginal. */
  public static final int M = tag(IFD_EXIF, 0x9003);
  /** DateTimeDigitized. */
  public static final int N = tag(IFD_EXIF, 0x9004);
  /** MakerNote. */
  public static final int ab = tag(IFD_EXIF, 0x927C);
  /** ImageWidth. */
  public static final int IMAGE_WIDTH = tag(IFD_0, 0x0100);
  /** ImageLength. */
  public static final int IMAGE_LENGTH = tag(IFD_0, 0x0101);

  private static final Map<Integer, Short> TYPES =
      Map.of(j, ExifEntry.TYPE_SHORT, s, ExifEntry.TYPE_ASCII, M, ExifEntry.TYPE_ASCII,
          N, ExifEntry.TYPE_ASCII, ab, ExifEntry.TYPE_UNDEFINED, IMAGE_WIDTH, ExifEntry.TYPE_LONG,
          IMAGE_LENGTH, ExifEntry.TYPE_LONG);

  /** By tag id, so that each IFD's tags come in the order of their numbers. */
  private final Map<Integer, ExifEntry> tags = new TreeMap<>();

  private static int tag(int ifd, int number) {
    return (ifd << 16) | number;
  }

  /** The IFD that the tag stands in. */
  public int e(int tagId) {
    return tagId >>> 16;
  }

  /** The tag as set, or null where it is not set in that IFD. */
  public ExifEntry h(int tagId, int ifd) {
    return e(tagId) == ifd ? tags.get(tagId) : null;
  }

  /** The tag's number, or null where it is unset or holds no number. */
  public Integer j(int tagId) {
    ExifEntry entry = tags.get(tagId);
    return entry != null && entry.getValue() instanceof Number
        ? ((Number) entry.getValue()).intValue() : null;
  }

  /** A new tag holding the value, or null where the tag is unknown or the value does not fit it. */
  public ExifEntry a(int tagId, Object value) {
    Short type = TYPES.get(tagId);
    if (type == null) {
      return null;
    }
    ExifEntry entry = new ExifEntry(tagId, type);
    return entry.setValue(value) ? entry : null;
  }

  /** Sets the tag, in place of one with its id. */
  public void r(ExifEntry entry) {
    if (entry != null) {
      tags.put(entry.tagId, entry);
    }
  }

  /** Sets a date tag to the time, as EXIF writes it ("2024:01:31 23:59:59"), in the time zone. */
  public boolean q(int tagId, long timestampMs, TimeZone timeZone) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
    format.setTimeZone(timeZone);
    ExifEntry entry = a(tagId, format.format(new Date(timestampMs)));
    r(entry);
    return entry != null;
  }

  /** Reads the tags of a JPEG, in place of those held. */
  public void p(InputStream jpeg) throws IOException {
    tags.clear();
    DataInputStream in = new DataInputStream(jpeg);
    if (in.readUnsignedShort() != SOI) {
      throw new IOException("Not a JPEG");
    }
    for (int marker = in.readUnsignedShort(); marker != SOS && marker != EOI;
        marker = in.readUnsignedShort()) {
      byte[] segment = new byte[in.readUnsignedShort() - 2];
      in.readFully(segment);
      if (isExif(marker, segment)) {
        ByteBuffer tiff = ByteBuffer.wrap(segment, 6, segment.length - 6).slice();
        tiff.order(tiff.getShort(0) == 0x4949 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        readIfd(tiff, IFD_0, tiff.getInt(4));
        return;
      }
    }
  }

  /** Copies the JPEG to the output with the tags held in place of its own. */
  public void s(InputStream jpeg, OutputStream out) throws IOException {
    DataInputStream in = new DataInputStream(jpeg);
    if (in.readUnsignedShort() != SOI) {
      throw new IOException("Not a JPEG");
    }
    byte[] tiff = tiff();
    ByteBuffer app1 = ByteBuffer.allocate(6 + EXIF_HEADER.length + tiff.length);
    app1.putShort((short) SOI).putShort((short) APP1)
        .putShort((short) (2 + EXIF_HEADER.length + tiff.length)).put(EXIF_HEADER).put(tiff);
    out.write(app1.array(), 0, app1.position());
    for (int marker = in.readUnsignedShort(); ; marker = in.readUnsignedShort()) {
      if (marker == SOS || marker == EOI) {
        out.write(marker >> 8);
        out.write(marker);
        byte[] buffer = new byte[8192];
        for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
          out.write(buffer, 0, read);
        }
        return;
      }
      int length = in.readUnsignedShort();
      byte[] segment = new byte[length - 2];
      in.readFully(segment);
      if (!isExif(marker, segment)) {
        out.write(ByteBuffer.allocate(4).putShort((short) marker).putShort((short) length).array());
        out.write(segment);
      }
    }
  }

  /** A stream that takes a JPEG and, once closed, writes it to the output with the tags held. */
  public OutputStream f(OutputStream out) {
    return new ByteArrayOutputStream() {
      @Override
      public void close() throws IOException {
        s(new ByteArrayInputStream(toByteArray()), out);
        out.flush();
      }
    };
  }

  private static boolean isExif(int marker, byte[] segment) {
    return marker == APP1 && segment.length > EXIF_HEADER.length
        && Arrays.equals(Arrays.copyOf(segment, EXIF_HEADER.length), EXIF_HEADER);
  }

  private void readIfd(ByteBuffer tiff, int ifd, int offset) {
    int count = tiff.getShort(offset) & 0xFFFF;
    for (int i = 0; i < count; i++) {
      int at = offset + 2 + 12 * i;
      int number = tiff.getShort(at) & 0xFFFF;
      short type = tiff.getShort(at + 2);
      int values = tiff.getInt(at + 4);
      if (number == EXIF_IFD_POINTER && ifd == IFD_0) {
        readIfd(tiff, IFD_EXIF, tiff.getInt(at + 8));
        continue;
      }
      if (number == GPS_IFD_POINTER || number == INTEROPERABILITY_IFD_POINTER || type < 1 || type >= SIZES.length) {
        continue;
      }
      Object value;
      if (type == ExifEntry.TYPE_SHORT && values == 1) {
        value = tiff.getShort(at + 8) & 0xFFFF;
      } else if (type == ExifEntry.TYPE_LONG && values == 1) {
        value = tiff.getInt(at + 8) & 0xFFFFFFFFL;
      } else if (type == ExifEntry.TYPE_ASCII || type == ExifEntry.TYPE_UNDEFINED) {
        byte[] bytes = new byte[values];
        ByteBuffer source = tiff.duplicate();
        source.position(values > 4 ? tiff.getInt(at + 8) : at + 8);
        source.get(bytes);
        value = type == ExifEntry.TYPE_UNDEFINED ? bytes
            : new String(bytes, StandardCharsets.US_ASCII).replaceAll("\u0000+$", "");
      } else {
        // Other values (rationals, several numbers) are kept as their bytes, big-endian as written.
        ByteBuffer bytes = ByteBuffer.allocate(values * SIZES[type]);
        int from = bytes.capacity() > 4 ? tiff.getInt(at + 8) : at + 8;
        for (int k = 0; k < bytes.capacity(); k += UNITS[type]) {
          if (UNITS[type] == 1) {
            bytes.put(tiff.get(from + k));
          } else if (UNITS[type] == 2) {
            bytes.putShort(tiff.getShort(from + k));
          } else if (UNITS[type] == 4) {
            bytes.putInt(tiff.getInt(from + k));
          } else {
            bytes.putLong(tiff.getLong(from + k));
          }
        }
        value = bytes.array();
      }
      ExifEntry entry = new ExifEntry(tag(ifd, number), type);
      entry.setValue(value);
      tags.put(entry.tagId, entry);
    }
  }

  /** The tags as a big-endian TIFF structure: the first IFD, then the Exif IFD that it points to. */
  private byte[] tiff() {
    List<ExifEntry> first = new ArrayList<>();
    List<ExifEntry> exif = new ArrayList<>();
    for (ExifEntry entry : tags.values()) {
      (e(entry.tagId) == IFD_EXIF ? exif : first).add(entry);
    }
    ExifEntry pointer = new ExifEntry(tag(IFD_0, EXIF_IFD_POINTER), ExifEntry.TYPE_LONG);
    pointer.setValue(0);
    if (!exif.isEmpty()) {
      first.add(pointer);
      first.sort(Comparator.comparingInt(entry -> entry.tagId));
    }
    ByteBuffer tiff = ByteBuffer.allocate(0xFFFF - 2 - EXIF_HEADER.length);
    tiff.putShort((short) 0x4D4D).putShort((short) 42).putInt(8);
    int end = writeIfd(tiff, first, 8);
    if (!exif.isEmpty()) {
      tiff.putInt(8 + 2 + 12 * first.indexOf(pointer) + 8, end);
      end = writeIfd(tiff, exif, end);
    }
    return Arrays.copyOf(tiff.array(), end);
  }

  /** Writes the IFD at the offset, its longer values after it; gives the offset past them. */
  private static int writeIfd(ByteBuffer tiff, List<ExifEntry> entries, int offset) {
    int data = offset + 2 + 12 * entries.size() + 4;
    tiff.position(offset);
    tiff.putShort((short) entries.size());
    for (ExifEntry entry : entries) {
      Object value = entry.getValue();
      byte[] bytes;
      if (value instanceof byte[]) {
        bytes = (byte[]) value;
      } else if (entry.type == ExifEntry.TYPE_SHORT) {
        bytes = ByteBuffer.allocate(2).putShort(((Number) value).shortValue()).array();
      } else if (entry.type == ExifEntry.TYPE_LONG) {
        bytes = ByteBuffer.allocate(4).putInt(((Number) value).intValue()).array();
      } else {
        bytes = (value + "\u0000").getBytes(StandardCharsets.US_ASCII);
      }
      tiff.putShort((short) entry.tagId).putShort(entry.type)
          .putInt(value instanceof Number ? 1 : bytes.length / SIZES[entry.type]);
      if (bytes.length <= 4) {
        tiff.put(Arrays.copyOf(bytes, 4));
      } else {
        tiff.putInt(data);
        System.arraycopy(bytes, 0, tiff.array(), data, bytes.length);
        data += bytes.length + (bytes.length & 1);
      }
    }
    tiff.putInt(0);
    return data;
  }
}
