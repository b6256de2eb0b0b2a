/*
 * Text bounds paired with start and end times in milliseconds; the other arguments go straight to
 * TextBounds.
 */
package unnamed;

public final class TimedCharSequence extends TextBounds {
    public final long startMs;
    public final long endMs;

    public TimedCharSequence(long j, long j2, CharSequence charSequence, float f, float f2, int i) {
        super(charSequence, f, f2, i);
        this.startMs = j;
        this.endMs = j2;
    }
}
