package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Prints the display zone's name in the locale: type 0 the long name ("Central European Standard
 * Time"), type 1 the short one ("CET"); summer time has its own names. Parses the names that
 * DateUtils.parsedCache holds.
 */
public final class ZoneNameFormat implements Printer, TextScanner {
    public static final int LONG_NAME = 0;
    public static final int SHORT_NAME = 1;

    public final int type;

    public ZoneNameFormat(int type) {
        this.type = type;
    }

    @Override
    public int estimatePrintedLength() {
        return type == SHORT_NAME ? 4 : 20;
    }

    @Override
    public int estimateParsedLength() {
        return type == SHORT_NAME ? 4 : 20;
    }

    @Override
    public void printTo(Appendable out, long instant, HttpRequestTemplate chronology, int displayOffset, ZoneInfo displayZone, Locale locale) {
        if (displayZone == null) {
            return;
        }
        long utc = instant - displayOffset;
        boolean summer = displayZone.getOffset(utc) != displayZone.getStandardOffset(utc);
        String name = TimeZone.getTimeZone(displayZone.id)
                .getDisplayName(summer, type == SHORT_NAME ? TimeZone.SHORT : TimeZone.LONG, locale);
        StringUtil.append(out, name);
    }

    /** A partial has no zone: nothing is printed. */
    @Override
    public void printPartial(Appendable out, ReadablePartial partial, Locale locale) {
    }

    @Override
    public int parseInto(DateTimeParserBucket bucket, CharSequence text, int position) {
        Map<String, ZoneInfo> names = DateUtils.parsedCache.get();
        String best = null;
        if (names != null) {
            for (String name : names.keySet()) {
                if (StringUtil.matches(text, position, name) && (best == null || name.length() > best.length())) {
                    best = name;
                }
            }
        }
        if (best == null) {
            return ~position;
        }
        bucket.zone = names.get(best);
        return position + best.length();
    }
}
