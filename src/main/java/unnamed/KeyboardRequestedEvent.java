/*
 * Immutable event holding a text value, two ints named start and end, and a keyboard type and
 * return-key type; equality, hash and text form cover all five fields.
 */
package unnamed;

public final class KeyboardRequestedEvent extends KeyboardEvent {
    public final String text;
    public final int start;
    public final int end;
    public final KeyboardType keyboardType;
    public final ReturnKeyType returnKeyType;

    public KeyboardRequestedEvent(String text,
                                  int start,
                                  int end,
                                  KeyboardType keyboardType,
                                  ReturnKeyType returnKeyType) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.keyboardType = keyboardType;
        this.returnKeyType = returnKeyType;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyboardRequestedEvent)) return false;
        KeyboardRequestedEvent that = (KeyboardRequestedEvent) o;
        // The two ints are compared by value and the three object fields through
        // ObjectsUtil.equal.
        return ObjectsUtil.equal(this.text, that.text) && this.start == that.start &&
               this.end == that.end &&
               ObjectsUtil.equal(this.keyboardType, that.keyboardType) &&
               ObjectsUtil.equal(this.returnKeyType, that.returnKeyType);
    }

    @Override public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, counting null objects as
        // 0; e.g. text null, start 1, end 2 and both types null give ((1*31+2)*31+0)*31+0 =
        // 1023*31 = 31713.
        return ((((((text != null ? text.hashCode() : 0) * 31 + start) * 31 + end) * 31 +
                  (keyboardType != null ? keyboardType.hashCode() : 0)) * 31) +
            (returnKeyType != null ? returnKeyType.hashCode() : 0));
    }

    @Override public String toString() {
        // Lists the fields in constructor order under the label KeyboardRequested.
        return "KeyboardRequested(text=" +
            text +
            ", start=" +
            start +
            ", end=" +
            end +
            ", keyboardType=" +
            keyboardType +
            ", returnKeyType=" +
            returnKeyType +
            ")";
    }
}
