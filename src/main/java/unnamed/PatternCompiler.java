/*
 * Compiles a date-time pattern string into a CompiledPattern. parseToken splits the string into
 * tokens, and each token appends one formatter component to a StringUtil builder. A letter run
 * picks a field by its letter and a width or style by its length; quoted or non-letter text
 * becomes a literal. For year tokens, isValidPatternStart checks whether a numeric token follows,
 * which sets the flag or the maximum digit width. Results are cached by pattern string until the
 * shared map holds 500 entries.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class PatternCompiler {

   /**
    * putIfAbsent below makes concurrent compiles of the same pattern settle on the first stored
    * instance.
    */
   public static final ConcurrentHashMap<String, CompiledPattern> CACHE =
            new ConcurrentHashMap<String, CompiledPattern>();

    static {
        new AtomicReferenceArray<>(25);
    }


    public static CompiledPattern compile(String pattern) {
        // A null pattern fails here with NullPointerException from length().
        if (pattern.length() == 0) {
            throw new IllegalArgumentException("Invalid pattern specification");
        }
        CompiledPattern reference = CACHE.get(pattern);
    if (reference == null) {
      StringUtil builder = new StringUtil();
      String inputString = pattern;
      int length = inputString.length();
      // A one-element array, so parseToken can hand back the index of the token's last character.
      // The loop's i++ then steps past it. For "yyyy-MM", the first token ends at 3 and i becomes
      // 3; the next pass starts at 4 and reads "-" as a literal.
      int[] pos = new int[1];
      for (int i = 0; i < length; i++) {
        pos[0] = i;
        String token = parseToken(inputString, pos);
        i = pos[0];
        int tokenLen = token.length();
        if (tokenLen == 0) {
          break;
        }
        char c = token.charAt(0);
        switch (c) {
          case 'G':  // era designator (text)
            builder.appendText(FieldType.ERA);
            break;
          case 'C':  // century of era (number)
            builder.appendFixedNumeric(FieldType.CENTURY_OF_ERA, tokenLen, tokenLen);
            break;
          case 'y':  // year of era (number)
          case 'Y':  // year (number)
          case 'x':  // week year without era (number)
            if (tokenLen == 2) {
              boolean noSignRequired = true;
              // i was already taken from pos, so this lookahead does not move the loop, and pos[0]
              // is reset at the top of the next pass.
              if (i + 1 < length) {
                pos[0]++;
                String nextToken = parseToken(inputString, pos);
                // The flag is true unless a numeric field token directly follows, or the year is
                // last in the pattern.
                noSignRequired = !isValidPatternStart(nextToken);
                pos[0]--;
              }
              ChronologyDate timeZoneStart;
              if (c != 'x') {
                timeZoneStart = new ChronologyDate();
                // The pivot is the current year minus 30, so a current year of Y gives a pivot of
                // Y − 30.
                int defaultYear = FieldType.YEAR.getField(timeZoneStart.chronology).get(timeZoneStart.date);
                TwoDigitYearFormat tzo = new TwoDigitYearFormat(
                    FieldType.YEAR, defaultYear - 30, noSignRequired);
                builder.previous = null;
                // Components are stored in pairs, printer then parser, as the 'z' case with its
                // null parser shows. The same object fills both slots here.
                builder.components.add(tzo);
                builder.components.add(tzo);
              } else {
                timeZoneStart = new ChronologyDate();
                int defaultYear = FieldType.WEEKYEAR.getField(timeZoneStart.chronology).get(timeZoneStart.date);
                TwoDigitYearFormat tzo = new TwoDigitYearFormat(
                    FieldType.WEEKYEAR, defaultYear - 30, noSignRequired);
                builder.previous = null;
                builder.components.add(tzo);
                builder.components.add(tzo);
              }
            } else {
              // Nine digits are allowed unless a numeric token follows; then exactly tokenLen
              // digits. For "yyyyMMdd", "MM" follows, so the year width is 4. For "yyyy-MM", the
              // literal follows, so the width is 9.
              int maxDigits = 9;
              if (i + 1 < length) {
                pos[0]++;
                boolean spacePadding = true == isValidPatternStart(parseToken(inputString, pos));
                maxDigits = spacePadding ? tokenLen : 9;
                pos[0]--;
              }
              if (c != 'Y') {
                if (c != 'x') {
                  if (c == 'y') {
                    builder.appendYearValue(tokenLen, maxDigits);
                  }
                } else {
                  builder.appendWeekYearValue(tokenLen, maxDigits);
                }
              } else {
                builder.appendNumeric(
                    FieldType.YEAR, tokenLen, maxDigits);
              }
            }
            break;
          case 'M':  // month of year (text and number)
            // One or two 'M' give a number of up to 2 digits, three give short text, and four or
            // more give full text.
            if (tokenLen >= 3) {
              if (tokenLen >= 4) {
                builder.appendText(FieldType.MONTH_OF_YEAR);
              } else {
                builder.appendShortText(FieldType.MONTH_OF_YEAR);
              }
            } else {
              builder.appendNumeric(FieldType.MONTH_OF_YEAR, tokenLen, 2);
            }
            break;
          case 'd':  // day of month (number)
            builder.appendNumeric(FieldType.DAY_OF_MONTH, tokenLen, 2);
            break;
          case 'h':  // hour of day (number, 1..12)
            builder.appendNumeric(FieldType.CLOCKHOUR_OF_HALFDAY, tokenLen, 2);
            break;
          case 'H':  // hour of day (number, 0..23)
            builder.appendNumeric(FieldType.HOUR_OF_DAY, tokenLen, 2);
            break;
          case 'k':  // clock hour of day (number)
            builder.appendNumeric(FieldType.CLOCKHOUR_OF_DAY, tokenLen, 2);
            break;
          case 'm':  // minute of hour (number)
            builder.appendNumeric(FieldType.MINUTE_OF_HOUR, tokenLen, 2);
            break;
          case 's':  // second of minute (number)
            builder.appendNumeric(FieldType.SECOND_OF_MINUTE, tokenLen, 2);
            break;
          case 'S':  // fraction of second (number)
            // The minimum and maximum digits both equal the run length, so "SSS" means exactly
            // three fraction digits.
            builder.appendFractionOfSecond(tokenLen, tokenLen);
            break;
          case 'e':  // day of week (number)
            builder.appendNumeric(FieldType.DAY_OF_WEEK, tokenLen, 1);
            break;
          case 'E':  // day of week (text)
            // One to three 'E' give short text; four or more give full text.
            if (tokenLen >= 4) {
              builder.appendText(FieldType.DAY_OF_WEEK);
            } else {
              builder.appendShortText(FieldType.DAY_OF_WEEK);
            }
            break;
          case 'D':  // day of year (number)
            builder.appendNumeric(FieldType.DAY_OF_YEAR, tokenLen, 3);
            break;
          case 'w':  // week of week year (number)
            builder.appendNumeric(FieldType.WEEK_OF_WEEKYEAR, tokenLen, 2);
            break;
          case 'K':  // hour of day (number, 0..11)
            builder.appendNumeric(FieldType.HOUR_OF_HALFDAY, tokenLen, 2);
            break;
          case 'a':  // am/pm of day (text)
            builder.appendText(FieldType.HALFDAY_OF_DAY);
            break;
          case 'Z':  // time zone (text)
          {
            // One and two 'Z' differ only in the third constructor flag; three or more switch to
            // zone text.
            if (tokenLen == 1) {
              TimeZoneOffsetFormat tzo = new TimeZoneOffsetFormat(null, "Z", false, 2);
              builder.previous = null;
              builder.components.add(tzo);
              builder.components.add(tzo);
            } else if (tokenLen == 2) {
              TimeZoneOffsetFormat tzo = new TimeZoneOffsetFormat(null, "Z", true, 2);
              builder.previous = null;
              builder.components.add(tzo);
              builder.components.add(tzo);
            } else {
              builder.appendPrinterParser(ZoneTextPrinterParser.INSTANCE, ZoneTextPrinterParser.INSTANCE);
            }
            break;
          }
          case 'z': {  // time zone (text)
            if (tokenLen >= 4) {
              // Long names are registered without a parser.
              ZoneNameFormat tzo = new ZoneNameFormat(0);
              builder.previous = null;
              builder.components.add(tzo);
              builder.components.add(null);
            } else {
              // Fewer than four 'z' register the same ZoneNameFormat as both printer and parser.
              ZoneNameFormat tzo = new ZoneNameFormat(1);
              builder.previous = null;
              builder.components.add(tzo);
              builder.components.add(tzo);
            }
            break;
          }
          case '\'':  // literal
            // Literal tokens start with the marker quote that parseToken adds, so it is stripped
            // here. Single characters use the char overload.
            String sub = token.substring(1);
            if (sub.length() == 1) {
              builder.appendLiteral(sub.charAt(0));
            } else {
              builder.appendLiteral(new String(sub));
            }
            break;
          default:
            // Any letter without a case, such as 'c' or 'W', ends compilation here.
            throw new IllegalArgumentException("Illegal pattern component: " + token);
        }
      }
      reference = builder.build();
      // Once 500 patterns are cached, new results are still returned but not stored.
      if (CACHE.size() < 500) {
        CompiledPattern v = CACHE.putIfAbsent(pattern, reference);
        // A null return means this thread stored its result; otherwise the instance another thread
        // stored first is returned.
        if (v == null) {
          return reference;
        }
        return v;
      }
    }
    return reference;
    }

    /**
     * Parses an individual pattern token.
     */
    public static String parseToken(String pattern, int[] indexRef) {
        StringBuilder buf = new StringBuilder();
        int i = indexRef[0];
        int length = pattern.length();

        // The caller must pass an index below the length.
        char c = pattern.charAt(i);
        // For "yyMM" starting at 0, the result is "yy" and the index is left at 1, the run's last
        // character.
        if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
            // Scan a run of the same character, which indicates a time
            // pattern.
            buf.append(c);

            while (i + 1 < length) {
                char peek = pattern.charAt(i + 1);
                if (peek == c) {
                    buf.append(c);
                    i++;
                } else {
                    break;
                }
            }
        } else {
            // This will identify token as text.
            buf.append('\'');

            // Each unpaired quote toggles the state, and letters inside quotes are kept as text.
            boolean inLiteral = false;

            for (; i < length; i++) {
                c = pattern.charAt(i);

                // For "'at' HH" from 0, the quotes toggle literal mode on and off around "at", the
                // space is kept, and 'H' ends the token as "'at " with the index on the space.
                if (c == '\'') {
                    if (i + 1 < length && pattern.charAt(i + 1) == '\'') {
                        // '' is treated as escaped '
                        i++;
                        buf.append(c);
                    } else {
                        inLiteral = !inLiteral;
                    }
                } else if (!inLiteral &&
                    (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z')) {
                    // Steps back so the index points at the last consumed character, matching the
                    // letter branch; the caller's i++ then lands on the letter.
                    i--;
                    break;
                } else {
                    buf.append(c);
                }
            }
        }

        // When the literal runs to the end of the pattern, i equals length here, which ends the
        // caller's loop.
        indexRef[0] = i;
        return buf.toString();
    }

    /**
     * Returns true if the pattern specifies a valid start character.
     */
    public static boolean isValidPatternStart(String pattern) {
        // Returns true only for letters that compile to numeric fields, so a preceding year token
        // knows a number follows.
        int length = pattern.length();
        if (length > 0) {
            switch (pattern.charAt(0)) {
                case 'y':
                case 'x':
                case 'Y':
                case 'C':
                case 'c':
                case 'h':
                case 'e':
                case 'd':
                case 'H':
                case 'K':
                case 'k':
                case 'm':
                case 's':
                case 'S':
                case 'w':
                case 'W':
                case 'D':
                case 'F':
                    return true;
                // Only one or two 'M' count, because that is the numeric month form; longer runs
                // fall out of the switch and return false.
                case 'M':
                    if (length <= 2) {
                        return true;
                    }
            }
        }
        return false;
    }

}
