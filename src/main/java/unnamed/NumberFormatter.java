/*
 * Writes ints as decimal text to an Appendable, optionally left-padded with zeros, using fast
 * paths for one and two digits and Integer.toString otherwise; it also parses two ASCII digits.
 */
package unnamed;

import java.io.IOException;

public final class NumberFormatter {
   public static final double LOG10 = Math.log(10.0D);

   public static int parseTwoDigits(CharSequence s, int index) {
      // No digit check is done: "07" gives 7.
      return (s.charAt(index) - '0') * 10 + s.charAt(index + 1) - '0';
   }

   public static void appendInt(Appendable appendable, int value) throws IOException {
      int v = value;
      if (value < 0) {
         appendable.append('-');
         // MIN_VALUE has no positive int counterpart, so its digits are written literally.
         if (value == Integer.MIN_VALUE) {
            appendable.append("2147483648");
            return;
         }

         v = -value;
      }

      if (v < 10) {
         appendable.append((char)(v + 48));
      } else if (v < 100) {
         // Computes v / 10 without dividing for 10..99: v = 42 gives (43 * 13421772) >> 27 = 4,
         // and the units digit is 42 - 40 = 2.
         int tens = (v + 1) * 13421772 >> 27;
         appendable.append((char)(tens + 48));
         appendable.append((char)(v - tens * 10 + 48));
      } else {
         appendable.append(Integer.toString(v));
      }

   }

   /**
    * length counts digits only and the minus sign comes first: value -5 with length 3 gives -005.
    * An IOException from the Appendable is rethrown unchecked.
    */
   public static void appendPadded(Appendable appendable, int value, int length) {
      try {
         int len = length;
         int v = value;
         if (value < 0) {
            appendable.append('-');
            if (value == Integer.MIN_VALUE) {
               int remaining = len;

               while(remaining > 10) {
                  --remaining;
                  appendable.append('0');
               }

               appendable.append("2147483648");
               return;
            }

            v = -value;
         }

         int digits;
         int pad;
         if (v < 10) {
            for(pad = len; pad > 1; --pad) {
               appendable.append('0');
            }

            appendable.append((char)(v + 48));
         } else if (v < 100) {
            for(pad = len; pad > 2; --pad) {
               appendable.append('0');
            }

            int tens = (v + 1) * 13421772 >> 27;
            appendable.append((char)(tens + 48));
            appendable.append((char)(v - tens * 10 + 48));
         } else {
            // Digit count from log10 above 9999: 12345 gives (int)4.09 + 1 = 5.
            digits = v >= 1000 ? (v >= 10000 ? (int)(Math.log((double)v) / LOG10) + 1 : 4) : 3;

            for(pad = len; pad > digits; --pad) {
               appendable.append('0');
            }

            appendable.append(Integer.toString(v));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
