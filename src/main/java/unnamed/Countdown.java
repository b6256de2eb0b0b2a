/*
 * Value type whose only field, duration, is final and set to null by the one constructor. equals
 * compares that field, and hashCode and toString match an always-null duration.
 */
package unnamed;

public final class Countdown extends EmptyMarker5 {
    public final TimeSpan duration;

    public Countdown() {
        this.duration = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two distinct objects are equal only when both are Countdowns with equal durations.
            // Since every instance holds null, any two Countdowns compare equal.
            if (!(obj instanceof Countdown) || !ObjectsUtil.areEqual(this.duration, ((Countdown) obj).duration)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("Countdown(duration=").append((Object) null).append(")").toString();
    }
}
