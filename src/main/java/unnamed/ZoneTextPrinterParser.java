package unnamed;

import java.time.ZoneId;
import java.util.Locale;
import java.util.TreeSet;

/** Prints the display zone's id, such as "Europe/Paris", and parses a zone id into the bucket's zone. */
public final class ZoneTextPrinterParser implements Printer, TextScanner {
    public static final ZoneTextPrinterParser INSTANCE = new ZoneTextPrinterParser();

    /** The known ids, longest match first when read in reverse order. */
    public final TreeSet<String> ids = new TreeSet<>(ZoneId.getAvailableZoneIds());
    public final int maxLength;

    public ZoneTextPrinterParser() {
        ids.add("UTC");
        int max = 0;
        for (String id : ids) {
            max = Math.max(max, id.length());
        }
        maxLength = max;
    }

    @Override
    public int estimatePrintedLength() {
        return maxLength;
    }

    @Override
    public int estimateParsedLength() {
        return maxLength;
    }

    @Override
    public void printTo(Appendable out, long instant, HttpRequestTemplate chronology, int displayOffset, ZoneInfo displayZone, Locale locale) {
        if (displayZone != null) {
            StringUtil.append(out, displayZone.id);
        }
    }

    /** A partial has no zone: nothing is printed. */
    @Override
    public void printPartial(Appendable out, ReadablePartial partial, Locale locale) {
    }

    @Override
    public int parseInto(DateTimeParserBucket bucket, CharSequence text, int position) {
        String best = null;
        for (String id : ids) {
            if (StringUtil.matches(text, position, id) && (best == null || id.length() > best.length())) {
                best = id;
            }
        }
        if (best == null) {
            return ~position;
        }
        bucket.zone = ZoneInfo.forId(best);
        return position + best.length();
    }
}
