/*
 * Prints and parses one fixed piece of text inside a date-time formatter, and both length
 * estimates are the text length. parseInto returns the position after the match on success and the
 * bitwise complement of the start on failure. For example, matching "T" at position 5 returns 6,
 * while a mismatch returns ~5, which is -6. printTo turns any Throwable from the Appendable into
 * an undeclared throw, while printPartial declares IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class LiteralFormatter implements Printer, TextScanner {
   public final String text;

   public LiteralFormatter(String text) {
      this.text = text;
   }

   @Override
   public final int estimatePrintedLength() {
      return this.text.length();
   }

   @Override
   public final int parseInto(DateTimeParserBucket bucket, CharSequence input, int position) {
      return StringUtil.matches(input, position, this.text)?position + this.text.length():~position;
   }

   @Override
   public final void printTo(Appendable out, long instant, HttpRequestTemplate context, int offset, ZoneInfo zone, Locale locale) {
      try {
         out.append(this.text);
      } catch (Throwable thrown) {
         throw sneakyRethrow(thrown);
      }
   }

   @Override
   public final void printPartial(Appendable out, ReadablePartial partial, Locale locale) throws IOException {
      out.append(this.text);
   }

   @Override
   public final int estimateParsedLength() {
      return this.text.length();
   }

   // Rethrows a checked exception without declaring it.
   private static <E extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
