/*
 * Decodes one subtitle sample into a list of positioned cues. A payload whose first byte is 120
 * goes through a reusable Inflater, and parsing uses the inflated bytes only if inflation
 * finishes. The parser then walks sections made of a one-byte type and a two-byte length. Type 20
 * fills the palette in imageState.probs, type 21 gathers bitmap bytes into imageState.rangeCoder,
 * and type 22 stores sizes and offsets. Type 128 turns the gathered state into a cue, so sections
 * within one call share imageState.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class SubtitleDecoder extends PayloadDecoder
{
  /**
   * Created on the first payload that takes the inflate path, then kept and reset after each use.
   */
  public Inflater inflater;
  public final ByteBuffer2 inputBuffer = new ByteBuffer2();
  public final ByteBuffer2 outputBuffer = new ByteBuffer2();
  public final CompressorState imageState = new CompressorState();
  
  @Override
  public final SampleIndex decode(byte[] data, int length, boolean reset)
  {
    ByteBuffer2 input = inputBuffer;
    input.data = data;
    input.limit = length;
    input.position = 0;
    // The first byte is only peeked, so the original data stays intact if inflation fails.
    if (input.bytesLeft() > 0 && input.peekUnsignedByte() == 120)
    {
      if (inflater == null) {
        inflater = new Inflater();
      }
      ByteBuffer2 output = outputBuffer;
      Inflater activeInflater = inflater;
      int tableValue = Crc32Tables.SIZE;
      if (input.bytesLeft() > 0)
      {
        byte[] buffer = output.data;
        if (buffer.length < input.bytesLeft())
        {
          int left = input.bytesLeft();
          // When the kept output array is too small, the buffer starts at twice the input size.
          // For example, 100 input bytes allocate 200, which doubles to 400 if it fills.
          buffer = new byte[left + left];
        }
        if (activeInflater == null) {
          activeInflater = new Inflater();
        }
        activeInflater.setInput(input.data, input.position, input.bytesLeft());
        boolean inflated = false;
        int total = 0;
        try
        {
          while (true)
          {
            int bufferLength = buffer.length;
            // Inflation succeeds when finished() is true. It fails when the stream needs a
            // dictionary or more input, which leaves inflated false. The buffer doubles whenever
            // it is full.
            total += activeInflater.inflate(buffer, total, bufferLength - total);
            if (activeInflater.finished())
            {
              output.data = buffer;
              output.limit = total;
              output.position = 0;
              inflated = true;
              break;
            }
            if (activeInflater.needsDictionary() || activeInflater.needsInput()) {
              break;
            }
            if (total == bufferLength) {
              buffer = Arrays.copyOf(buffer, bufferLength + bufferLength);
            }
          }
        }
        catch (DataFormatException e)
        {
          // Input that can't be inflated is parsed as it is.
        }
        finally
        {
          // Resetting in finally leaves the shared Inflater ready for the next sample, even after
          // bad data.
          activeInflater.reset();
        }
        if (inflated) {
          // On success, parsing switches to the inflated bytes. On failure, input still points at
          // the original data.
          input.reset(outputBuffer.data, outputBuffer.limit);
        }
      }
    }
    // Clears what an earlier sample left behind, so sections never combine across calls.
    imageState.reset();
    ArrayList<TextBounds> cues = new ArrayList<>();
    // At least 3 bytes are needed for a section header: the type and a two-byte length.
    while (inputBuffer.bytesLeft() >= 3)
    {
      ByteBuffer2 buffer = inputBuffer;
      CompressorState state = imageState;
      int limit = buffer.limit;
      int sectionType = buffer.readUnsignedByte();
      int sectionLength = buffer.readUnsignedShort();
      int nextPosition = buffer.position + sectionLength;
      TextBounds cue;
      // A section longer than what remains moves to the limit, which ends the loop with no cue.
      if (nextPosition > limit)
      {
        buffer.setPosition(limit);
        cue = null;
      }
      else
      {
        if (sectionType != 128)
        {
          switch (sectionType)
          {
            case 20:
              {
                // Palette: entries of index, Y, Cr, Cb and alpha
                if (sectionLength % 5 != 2)
                {
                  cue = null;
                  break;
                }
                // The length check allows for these 2 skipped bytes plus 5 bytes per entry; for
                // example, 12 bytes hold 2 entries.
                buffer.skipBytes(2);
                // Indices that are never listed stay 0, which is fully transparent black.
                Arrays.fill(state.probs, 0);
                int entries = sectionLength / 5;
                for (int n = 0; n < entries; n++)
                {
                  int index = buffer.readUnsignedByte();
                  int y = buffer.readUnsignedByte();
                  int cr = buffer.readUnsignedByte();
                  int cb = buffer.readUnsignedByte();
                  int alpha = buffer.readUnsignedByte();
                  double luma = y;
                  double crOffset = cr - 128;
                  double cbOffset = cb - 128;
                  int[] palette = state.probs;
                  int entryTableValue = Crc32Tables.SIZE;
                  // Indices past the palette size are read and then dropped.
                  if (index >= palette.length) {
                    continue;
                  }
                  // Converts Y, Cr and Cb to RGB values clamped to 0 to 255 and packs alpha, red,
                  // green and blue into one int. Y, Cr and Cb of 128 with alpha 255 give
                  // 0xFF808080.
                  palette[index] = Math.max(0, Math.min((int)(luma + 1.402D * crOffset), 255)) << 16
                          | alpha << 24
                          | Math.max(0, Math.min((int)(luma - 0.34414D * cbOffset - crOffset * 0.71414D), 255)) << 8
                          | Math.max(0, Math.min((int)(luma + cbOffset * 1.772D), 255));
                }
                // Records that a palette was seen; section 128 draws nothing without it.
                state.finished = true;
                cue = null;
                break;
              }
            case 21:
              {
                bitmap:
                {
                  if (sectionLength >= 4)
                  {
                    buffer.skipBytes(3);
                    // The 4 covers the 3 skipped bytes plus the flag byte read next.
                    sectionLength -= 4;
                    // Bit 0x80 starts a new bitmap with a 3-byte length, then repDist1 and
                    // repDist2, which are used later as the bitmap width and height. The length
                    // includes those 4 bytes, hence the minus 4.
                    if ((buffer.readUnsignedByte() & 0x80) != 0)
                    {
                      if (sectionLength < 7) {
                        break bitmap;
                      }
                      int totalLength = buffer.readUnsignedInt24();
                      if (totalLength < 4) {
                        break bitmap;
                      }
                      state.repDist1 = buffer.readUnsignedShort();
                      state.repDist2 = buffer.readUnsignedShort();
                      state.rangeCoder.resetToLength(totalLength - 4);
                      sectionLength -= 7;
                    }
                    ByteBuffer2 bitmapData = state.rangeCoder;
                    int position = bitmapData.position;
                    int bitmapLimit = bitmapData.limit;
                    if (position < bitmapLimit && sectionLength > 0)
                    {
                      // Copies no more than what is left in the section or the room left in
                      // rangeCoder, so one bitmap can arrive over several type 21 sections.
                      int count = Math.min(sectionLength, bitmapLimit - position);
                      buffer.readBytes(state.rangeCoder.data, position, count);
                      state.rangeCoder.setPosition(position + count);
                    }
                  }
                }
                cue = null;
                break;
              }
            case 22:
              {
                // The reads cover 2+2+11+2+2 = 19 bytes; shorter sections are ignored.
                if (sectionLength >= 19)
                {
                  state.windowPos = buffer.readUnsignedShort();
                  state.matchLen = buffer.readUnsignedShort();
                  buffer.skipBytes(11);
                  state.lastDist = buffer.readUnsignedShort();
                  state.repDist0 = buffer.readUnsignedShort();
                }
                cue = null;
                break;
              }
            default:
              cue = null;
              break;
          }
        }
        else
        {
          // A cue needs nonzero windowPos and matchLen from section 22 and nonzero repDist1 and
          // repDist2 from section 21.
          if ((state.windowPos != 0) && (state.matchLen != 0) && (state.repDist1 != 0) && (state.repDist2 != 0))
          {
            ByteBuffer2 bitmapData = state.rangeCoder;
            int dataLimit = bitmapData.limit;
            // The product is taken in long so it can't overflow before the bound check. The check
            // also requires rangeCoder to be completely filled and a palette to have been seen.
            long area = (long) state.repDist1 * state.repDist2;
            // A run of at most 3 bytes covers at most 16383 pixels.
            if ((dataLimit != 0) && (bitmapData.position == dataLimit) && (state.finished)
                    && (area <= Math.min((long) Integer.MAX_VALUE, (long) dataLimit * 16383L)))
            {
              // Rewinds rangeCoder to decode its bytes as run-length coded palette indices.
              bitmapData.setPosition(0);
              int pixelCount = state.repDist1 * state.repDist2;
              int[] pixels = new int[pixelCount];
              int index = 0;
              while (index < pixelCount)
              {
                int colorIndex = state.rangeCoder.readUnsignedByte();
                int next;
                // A nonzero byte is a single pixel of that palette entry.
                if (colorIndex != 0)
                {
                  next = index + 1;
                  pixels[index] = state.probs[colorIndex];
                }
                else
                {
                  int flags = state.rangeCoder.readUnsignedByte();
                  // A zero flags byte adds no pixels, and decoding moves on to the next byte.
                  if (flags == 0) {
                    continue;
                  }
                  // Bit 0x40 selects a 14-bit length that uses one more byte; otherwise the length
                  // is the low 6 bits. Bit 0x80 selects a palette color; otherwise the color is 0.
                  // For example, bytes 0x00 0x85 0x03 give 5 pixels of probs[3].
                  int runLength = (flags & 0x40) == 0 ? flags & 0x3F : (flags & 0x3F) << 8 | state.rangeCoder.readUnsignedByte();
                  int color = (flags & 0x80) == 0 ? 0 : state.probs[state.rangeCoder.readUnsignedByte()];
                  // Runs are clipped at pixelCount, so a long final run can't write past the
                  // array.
                  next = Math.min(runLength + index, pixelCount);
                  Arrays.fill(pixels, index, next, color);
                }
                index = next;
              }
              Bitmap.createBitmap(pixels, state.repDist1, state.repDist2, Bitmap.Config.ARGB_8888);
              // The position is given as fractions: lastDist over windowPos and repDist0 over
              // matchLen. For example, 480 of 1920 gives 0.25.
              cue = new TextBounds((float) state.lastDist / state.windowPos, (float) state.repDist0 / state.matchLen);
            }
            else
            {
              cue = null;
            }
          }
          else
          {
            cue = null;
          }
          // imageState is reset after every 128 section, whether or not a cue was built.
          state.reset();
        }
        // Jumps to the section end given by its declared length, so unread or unknown bytes are
        // skipped.
        buffer.setPosition(nextPosition);
      }
      if (cue != null) {
        cues.add(cue);
      }
    }
    // Callers receive a read-only view of the cues.
    List<TextBounds> result = Collections.unmodifiableList(cues);
    return new IndexedSegmentList(result, (short[]) null);
  }
}
