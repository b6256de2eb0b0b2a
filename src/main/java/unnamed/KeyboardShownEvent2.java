/*
 * Immutable value of five fields (text, start, end, keyboard type, return key type) with
 * field-by-field equality, a matching hash and a readable string. equals requires the same class
 * and equal values in all five fields, comparing objects through ObjectsUtil.equal.
 */
package unnamed;

public final class KeyboardShownEvent2 extends ResponseParam {
    public final String text;
    public final int start;
    public final int end;
    public final KeyboardType keyboardType;
    public final ReturnKeyType returnKeyType;

    public KeyboardShownEvent2(String text, int start, int end, KeyboardType keyboardType, ReturnKeyType returnKeyType) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.keyboardType = keyboardType;
        this.returnKeyType = returnKeyType;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal without checking any fields.
        if (this != other) {
            if (other instanceof KeyboardShownEvent2) {
                KeyboardShownEvent2 event = (KeyboardShownEvent2) other;
                if (ObjectsUtil.equal(this.text, event.text)) {
                    if (this.start == event.start) {
                        if (this.end == event.end) {
                            if (ObjectsUtil.equal(this.keyboardType, event.keyboardType)) {
                                if (ObjectsUtil.equal(this.returnKeyType, event.returnKeyType)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        int i = 0;
        // Folds the fields in declaration order with multiplier 31, and nulls count as 0. Example:
        // text null, start 2 and end 5 give (2*31+5)*31 = 2077. With both types null, (2077+0)*31
        // = 64387 is returned.
        int result = (((((text != null ? text.hashCode() : 0) * 31) + this.start) * 31) + this.end) * 31;
        KeyboardType keyboardType = this.keyboardType;
        int withType = (result + (keyboardType != null ? keyboardType.hashCode() : 0)) * 31;
        ReturnKeyType returnKeyType = this.returnKeyType;
        if (returnKeyType != null) {
            i = returnKeyType.hashCode();
        }
        return withType + i;
    }

    @Override
    public final String toString() {
        // The label reads KeyboardShown, not the class name.
        return "KeyboardShown(text=" + this.text + ", start=" + this.start + ", end=" + this.end + ", keyboardType=" + this.keyboardType + ", returnKeyType=" + this.returnKeyType + ")";
    }
}
