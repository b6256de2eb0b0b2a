/*
 * Value event holding a selected text range as start and end offsets; two events are equal when
 * both offsets match. hashCode is start*31+end, so 2..5 hashes to 67. The constructor does not
 * check that start is at most end.
 */
package unnamed;

public final class TextSelection2 extends TextInputEvent {
    public final int start;
    public final int end;

    public TextSelection2(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextSelection2) {
                TextSelection2 tapEvent = (TextSelection2) obj;
                if (this.start == tapEvent.start && this.end == tapEvent.end) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return "TextSelected(start=" + this.start + ", end=" + this.end + ")";
    }
}
