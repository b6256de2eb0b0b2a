/*
 * Time zone with a fixed standard offset and two recurring rules, before and after, each carrying
 * its own saving. getTransition picks the rule in force by asking both rules for their next
 * occurrence. The offset and name key build on it, and the transition searches combine both rules'
 * next and previous results. Any IllegalArgumentException or ArithmeticException from a rule falls
 * back to the queried instant.
 */
package unnamed;

public final class TransitionZone extends ZoneInfo {
    
    public final int offset;
    
    public final TransitionRecurrence before;
    
    public final TransitionRecurrence after;
    
    public TransitionZone(String id, int offset, TransitionRecurrence before, TransitionRecurrence after) {
        super(id);
        this.offset = offset;
        this.before = before;
        this.after = after;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof TransitionZone) {
            TransitionZone other = (TransitionZone) object;
            return (this.id.equals(other.id)
              && this.offset == other.offset
              && this.before.equals(other.before)
              && this.after.equals(other.after));
        }
        return false;
    }
    @Override
    public final String getNameKey(long instant) {
        return getTransition(instant).nameKey;
    }
    @Override
    public final int getOffset(long instant) {
        // Total offset is the standard offset plus the saving of the rule in force, so 3600000
        // plus 3600000 gives 7200000.
        return this.offset + this.getTransition(instant).saveMillis;
    }
    @Override
    public final int getStandardOffset(long instant) {
        return this.offset;
    }
    @Override
    public final boolean isFixed() {
        return false;
    }
    @Override
    public final long nextTransition(long instant) {
        int offset = this.offset;
        TransitionRecurrence before = this.before;
        TransitionRecurrence after = this.after;
        long t1;
        try {
            // Each rule is searched with the other rule's saving, and the earlier of the two
            // results is returned below.
            t1 = before.next(instant, offset, after.saveMillis);
            // A negative result for a positive instant is treated as long overflow and replaced by
            // the instant itself.
            if (instant > 0 && t1 < 0) {
                t1 = instant;
            }
        } catch (IllegalArgumentException | ArithmeticException ex) {
            t1 = instant;
        }
        long t2;
        try {
            t2 = after.next(instant, offset, before.saveMillis);
            if (instant > 0 && t2 < 0) {
                t2 = instant;
            }
        } catch (IllegalArgumentException | ArithmeticException ex) {
            t2 = instant;
        }
        if (t1 > t2) {
            return t2;
        } else {
            return t1;
        }
    }
    @Override
    public final long previousTransition(long instant) {
        // The search starts one millisecond later and one is subtracted at the end, so the result
        // is just before the later of the two previous transitions.
        instant++;
        int offset = this.offset;
        TransitionRecurrence before = this.before;
        TransitionRecurrence after = this.after;
        long t1;
        try {
            t1 = before.previous(instant, offset, after.saveMillis);
            if (instant < 0 && t1 > 0) {
                t1 = instant;
            }
        } catch (IllegalArgumentException | ArithmeticException ex) {
            t1 = instant;
        }
        long t2;
        try {
            t2 = after.previous(instant, offset, before.saveMillis);
            if (instant < 0 && t2 > 0) {
                t2 = instant;
            }
        } catch (IllegalArgumentException | ArithmeticException ex) {
            t2 = instant;
        }
        // Keeps the later of the two previous times.
        if (t1 <= t2) {
            t1 = t2;
        }
        return t1 - 1;
    }
    
    public final TransitionRecurrence getTransition(long instant) {
        int offset = this.offset;
        TransitionRecurrence before = this.before;
        TransitionRecurrence after = this.after;
        long t1;
        try {
            t1 = before.next(instant, offset, after.saveMillis);
        } catch (IllegalArgumentException | ArithmeticException ex) {
            t1 = instant;
        }
        long t2;
        try {
            t2 = after.next(instant, offset, before.saveMillis);
        } catch (IllegalArgumentException | ArithmeticException ex) {
            t2 = instant;
        }
        // The rule whose next occurrence is further away is the one in force, because the other
        // fires first; ties go to after.
        if (t1 > t2) {
            return before;
        } else {
            return after;
        }
    }
}
