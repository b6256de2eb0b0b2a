/*
 * Walks the RFC 2253 string form of an X.500 principal, using pos as the shared cursor and beg/end
 * to mark the last token found. nextAAttributeType skips spaces, reads a type up to '=' and leaves
 * pos on the first character of the value. nextChar and decodeHexPair decode backslash escapes,
 * including multi-byte UTF-8 characters written as repeated hex pairs. The constructor does not
 * fill chars, so it must hold the DN's characters before any parsing method runs.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

public final class DnParser {
   public final String dn;
   public final int length;
   public char[] chars;
   public int pos;
   public int beg;
   public int end;
   public int cur;

   public DnParser(X500Principal principal) {
      this.dn = principal.getName(X500Principal.RFC2253);
      this.length = this.dn.length();
   }

   // Reads the character after a backslash, joining hex-escaped UTF-8 sequences.
   public final char nextChar() {
      // The cursor first steps past the backslash; reaching the end here means the DN ends in a
      // lone backslash.
      if (++this.pos == this.length) {
         throw new IllegalStateException("Unexpected end of DN: " + this.dn);
      } else {
         // These special characters are taken literally after a backslash; any other character
         // must begin a two-digit hex code.
         switch (this.chars[this.pos]) {
            case ' ':
            case '"':
            case '#':
            case '%':
            case '*':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>':
            case '\\':
            case '_':
               return this.chars[this.pos];
            default:
               int v = this.decodeHexPair(this.pos);
               // pos is left on the second hex digit, so the next advance by the caller moves past
               // the whole pair.
               this.pos++;
               // Below 128 the byte is a one-byte character; for example \41 gives 'A'.
               if (v < 128) {
                  return (char)v;
               } else if (v >= 192 && v <= 247) {
                  int res;
                  int count;
                  // The lead byte's range sets how many continuation bytes follow and how many of
                  // its low bits carry data: up to 223 gives one byte and 5 bits, up to 239 gives
                  // two bytes and 4 bits, otherwise three bytes and 3 bits.
                  if (v <= 223) {
                     count = 1;
                     res = v & 31;
                  } else if (v <= 239) {
                     count = 2;
                     res = v & 15;
                  } else {
                     count = 3;
                     res = v & 7;
                  }

                  int b = 0;

                  while (b < count) {
                     this.pos++;
                     // Each continuation byte must be another backslash followed by a hex pair;
                     // otherwise decoding stops with '?'.
                     if (this.pos == this.length || this.chars[this.pos] != '\\') {
                        return '?';
                     }

                     this.pos++;
                     v = this.decodeHexPair(this.pos);
                     this.pos++;
                     // A continuation byte must have the bit form 10xxxxxx; its six low bits are
                     // appended to the result.
                     if ((v & 192) != 128) {
                        return '?';
                     }

                     // Example: \C3\A9 starts with res = 0xC3 & 31 = 3, then (3 << 6) + (0xA9 &
                     // 63) = 192 + 41 = 233, which is é.
                     res = (res << 6) + (v & 63);
                     b++;
                  }

                  return (char)res;
               } else {
                  return '?';
               }
         }
      }
   }

   /**
    * Turns the characters at pos and pos+1 into a value from 0 to 255. It accepts upper- and
    * lower-case hex digits and throws on any other character or when fewer than two characters
    * remain.
    */
   public final int decodeHexPair(int pos) {
      if (pos + 1 >= this.length) {
         throw new IllegalStateException("Malformed DN: " + this.dn);
      } else {
         int b1;
         if (this.chars[pos] >= '0' && this.chars[pos] <= '9') {
            b1 = this.chars[pos] - '0';
         } else if (this.chars[pos] >= 'a' && this.chars[pos] <= 'f') {
            // 'W' is 10 below 'a', so 'a' maps to 10 and 'f' to 15.
            b1 = this.chars[pos] - 'W';
         } else {
            if (this.chars[pos] < 'A' || this.chars[pos] > 'F') {
               throw new IllegalStateException("Malformed DN: " + this.dn);
            }

            // '7' is 10 below 'A', so 'A' maps to 10 and 'F' to 15.
            b1 = this.chars[pos] - '7';
         }

         int b2;
         if (this.chars[pos + 1] >= '0' && this.chars[pos + 1] <= '9') {
            b2 = this.chars[pos + 1] - '0';
         } else if (this.chars[pos + 1] >= 'a' && this.chars[pos + 1] <= 'f') {
            b2 = this.chars[pos + 1] - 'W';
         } else {
            if (this.chars[pos + 1] < 'A' || this.chars[pos + 1] > 'F') {
               throw new IllegalStateException("Malformed DN: " + this.dn);
            }

            b2 = this.chars[pos + 1] - '7';
         }

         // The first digit is the high nibble; for example 'c','3' gives 12 * 16 + 3 = 195.
         return (b1 << 4) + b2;
      }
   }

   /**
    * Returns the next attribute type, or null when only spaces remain. Throws if the type is not
    * followed by '=', with optional spaces in between.
    */
   public final String nextAAttributeType() {
      while (this.pos < this.length && this.chars[this.pos] == ' ') {
         this.pos++;
      }

      if (this.pos == this.length) {
         return null;
      } else {
         this.beg = this.pos;

         char c;
         // The type runs until '=' or a space; reaching the end first means there is no '='.
         do {
            this.pos++;
            if (this.pos >= this.length) {
               break;
            }
         } while ((c = this.chars[this.pos]) != '=' && c != ' ');

         if (this.pos >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
         } else {
            this.end = this.pos;
            // Spaces may sit between the type and '=', but nothing else may.
            if (this.chars[this.pos] == ' ') {
               while (this.pos < this.length && (c = this.chars[this.pos]) != '=' && c == ' ') {
                  this.pos++;
               }

               if (this.pos == this.length || this.chars[this.pos] != '=') {
                  throw new IllegalStateException("Unexpected end of DN: " + this.dn);
               }
            }

            // Steps over '=' and any spaces after it, so pos lands on the first character of the
            // value.
            do {
               this.pos++;
            } while (this.pos < this.length && this.chars[this.pos] == ' ');

            int beg = this.beg;
            int end = this.end;
            // Drops an "OID." prefix from the attribute type.
            if (end - beg > 4
               && this.chars[beg + 3] == '.'
               && (this.chars[beg] == 'O' || this.chars[beg] == 'o')
               && (this.chars[beg + 1] == 'I' || this.chars[beg + 1] == 'i')
               && (this.chars[beg + 2] == 'D' || this.chars[beg + 2] == 'd')) {
               beg += 4;
               this.beg = beg;
            }

            return new String(this.chars, beg, end - beg);
         }
      }
   }
}
