package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneRules;
import java.util.TimeZone;

/**
 * A time zone of the date code: the offset from UTC at each instant and the transitions between
 * offsets. Subclasses give the offsets; this class converts between UTC and local millis.
 * Zones found by id take their rules from the platform's time-zone data.
 */
public abstract class ZoneInfo {
    public static final ZoneInfo UTC = new UtcZone();
    /** The zone that a zone read from data is replaced by when equal to it. */
    public static final ZoneInfo DEFAULT = UTC;
    /** The zone in which local dates keep their millis. */
    public static final ZoneInfo REFERENCE = UTC;

    public final String id;

    public ZoneInfo(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Id must not be null");
        }
        this.id = id;
    }

    /** The zone of this machine, or UTC when its id is not known. */
    public static ZoneInfo getDefault() {
        try {
            return forId(TimeZone.getDefault().getID());
        } catch (IllegalArgumentException e) {
            return UTC;
        }
    }

    /** The zone of a region id such as "Europe/Paris", or of a fixed offset such as "+02:00". */
    public static ZoneInfo forId(String id) {
        if (id == null) {
            return getDefault();
        }
        if (id.equals("UTC")) {
            return UTC;
        }
        ZoneRules rules;
        try {
            rules = ZoneId.of(id).getRules();
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("The datetime zone id '" + id + "' is not recognised");
        }
        return new RulesZone(id, rules);
    }

    public abstract String getNameKey(long instant);

    public abstract int getOffset(long instant);

    public abstract int getStandardOffset(long instant);

    public abstract boolean isFixed();

    /** The next instant at which the offset changes; a zone without changes gives the instant itself. */
    public long nextTransition(long instant) {
        return instant;
    }

    public long previousTransition(long instant) {
        return instant;
    }

    /** The local millis of a UTC instant. */
    public long convertUTCToLocal(long instantUTC) {
        int offset = getOffset(instantUTC);
        long instantLocal = instantUTC + offset;
        if ((instantUTC ^ instantLocal) < 0 && (instantUTC ^ offset) >= 0) {
            throw new ArithmeticException("Adding time zone offset caused overflow");
        }
        return instantLocal;
    }

    public long convertUtcToLocal(long instantUTC) {
        return convertUTCToLocal(instantUTC);
    }

    public long toLocalMillis(long instantUTC) {
        return convertUTCToLocal(instantUTC);
    }

    /** The UTC instant of local millis; in a gap or an overlap the earlier offset is taken. */
    public long convertLocalToUTC(long instantLocal) {
        int offset = getOffsetFromLocal(instantLocal);
        long instantUTC = instantLocal - offset;
        if ((instantLocal ^ instantUTC) < 0 && (instantLocal ^ offset) < 0) {
            throw new ArithmeticException("Subtracting time zone offset caused overflow");
        }
        return instantUTC;
    }

    /**
     * The UTC instant of local millis that came from originalInstantUTC: the original offset is
     * kept where it still holds, so a field change does not move the instant across an overlap.
     */
    public long convertLocalToUtc(long instantLocal, long originalInstantUTC) {
        int offsetOriginal = getOffset(originalInstantUTC);
        long instantUTC = instantLocal - offsetOriginal;
        if (getOffset(instantUTC) == offsetOriginal) {
            return instantUTC;
        }
        return convertLocalToUTC(instantLocal);
    }

    public long toZoneMillis(long instantLocal, long originalInstantUTC) {
        return convertLocalToUtc(instantLocal, originalInstantUTC);
    }

    /** The offset to subtract from local millis to get UTC; in an overlap, the earlier one. */
    public int getOffsetFromLocal(long instantLocal) {
        int offsetLocal = getOffset(instantLocal);
        long instantAdjusted = instantLocal - offsetLocal;
        int offsetAdjusted = getOffset(instantAdjusted);
        if (offsetLocal != offsetAdjusted) {
            if (offsetLocal - offsetAdjusted < 0) {
                long nextLocal = nextTransition(instantAdjusted);
                if (nextLocal == instantLocal - offsetLocal) {
                    nextLocal = Long.MAX_VALUE;
                }
                long nextAdjusted = nextTransition(instantLocal - offsetAdjusted);
                if (nextAdjusted == instantLocal - offsetAdjusted) {
                    nextAdjusted = Long.MAX_VALUE;
                }
                if (nextLocal != nextAdjusted) {
                    return offsetLocal;
                }
            }
        } else if (offsetLocal >= 0) {
            long previous = previousTransition(instantAdjusted);
            if (previous < instantAdjusted) {
                int offsetPrevious = getOffset(previous);
                if (instantAdjusted - previous <= offsetPrevious - offsetLocal) {
                    return offsetPrevious;
                }
            }
        }
        return offsetAdjusted;
    }

    @Override
    public abstract boolean equals(Object other);

    @Override
    public int hashCode() {
        return 57 + id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }

    /** A zone whose offsets and transitions come from the platform's rules. */
    private static final class RulesZone extends ZoneInfo {
        private final ZoneRules rules;

        RulesZone(String id, ZoneRules rules) {
            super(id);
            this.rules = rules;
        }

        @Override
        public String getNameKey(long instant) {
            return id;
        }

        @Override
        public int getOffset(long instant) {
            return rules.getOffset(Instant.ofEpochMilli(instant)).getTotalSeconds() * 1000;
        }

        @Override
        public int getStandardOffset(long instant) {
            return rules.getStandardOffset(Instant.ofEpochMilli(instant)).getTotalSeconds() * 1000;
        }

        @Override
        public boolean isFixed() {
            return rules.isFixedOffset();
        }

        @Override
        public long nextTransition(long instant) {
            ZoneOffsetTransition next = rules.nextTransition(Instant.ofEpochMilli(instant));
            return next == null ? instant : next.getInstant().toEpochMilli();
        }

        @Override
        public long previousTransition(long instant) {
            ZoneOffsetTransition previous = rules.previousTransition(Instant.ofEpochMilli(instant));
            return previous == null ? instant : previous.getInstant().toEpochMilli();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof RulesZone && id.equals(((RulesZone) other).id);
        }
    }
}
