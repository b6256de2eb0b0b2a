/*
 * Reads compact binary encodings of durations and time-zone records from a DataInput.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;

public class TimeCodec {
   public static long readDuration(DataInput input) throws IOException {
      int first = input.readUnsignedByte();
      // The top two bits of the first byte select the encoding.
      int encoding = first >> 6;
      long units;
      long unitMillis;
      if(encoding != 1) {
         if(encoding != 2) {
            if(encoding == 3) {
               return input.readLong();
            }

            units = first << 26 >> 26;
            unitMillis = 1800000L;
         } else {
            // Encoding 2 puts the 6 bits above four more bytes to form a count of seconds, and
            // encoding 1 (below) puts them above three more bytes to form a count of minutes;
            // encoding 3 reads raw milliseconds.
            units = (long)first << 58 >> 26 | input.readUnsignedByte() << 24 | input.readUnsignedByte() << 16 | input.readUnsignedByte() << 8 | input.readUnsignedByte();
            unitMillis = 1000L;
         }
      } else {
         int high = first << 26 >> 2 | input.readUnsignedByte() << 16 | input.readUnsignedByte() << 8;
         units = input.readUnsignedByte() | high;
         unitMillis = 60000L;
      }

      return units * unitMillis;
   }

   /**
    * A type of 80 reads a record directly and 67 wraps one in a CachedTimeZone. A type of 70
    * builds a FixedZone from a UTF name and two durations cut to int, and returns the shared
    * default when it is equal to it. Any other type throws IOException.
    */
   public static ZoneInfo readRecord(DataInput input, String id) throws IOException {
      int type = input.readUnsignedByte();
      if(type != 67) {
         if(type != 70) {
            if(type != 80) {
               throw new IOException("Invalid encoding");
            } else {
               return RecordReader.readFrom(input, id);
            }
         } else {
            FixedZone fixed = new FixedZone(id, input.readUTF(), (int)readDuration(input), (int)readDuration(input));
            ZoneInfo fallback = ZoneInfo.DEFAULT;
            if(fixed.equals(fallback)) {
               return fallback;
            }

            return fixed;
         }
      } else {
         RecordReader reader = RecordReader.readFrom(input, id);
         int cacheMask = CachedTimeZone.CACHE_MASK;
         return new CachedTimeZone(reader);
      }
   }
}
