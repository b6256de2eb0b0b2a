/*
 * Immutable text update read from JSON. It carries a text, start and end positions, and done and
 * shouldNotify flags, and equality, hashing and printing all use these five fields.
 */
package unnamed;

public final class TextUpdate {

    /**
     * Every JSON key is the same as its field name.
     */
    @JsonField(name = "text") public final String text;
    @JsonField(name = "start") public final int start;
    @JsonField(name = "end") public final int end;
    @JsonField(name = "done") public final boolean done;
    @JsonField(name = "shouldNotify") public final boolean shouldNotify;

    public TextUpdate(
        String text,
        int start,
        int end,
        boolean done,
        boolean shouldNotify
    ) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.done = done;
        this.shouldNotify = shouldNotify;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof TextUpdate) {
            TextUpdate that = (TextUpdate) o;
            // The text goes through ObjectsUtil.equal, and the other four fields are compared with
            // ==.
            return ObjectsUtil.equal(this.text, that.text)
                && this.start == that.start
                && this.end == that.end
                && this.done == that.done
                && this.shouldNotify == that.shouldNotify;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Null text hashes as 0. Text null, start 2, end 5 and both flags false gives 2, then 67,
        // then 2077, and finally 64387.
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + start;
        result = 31 * result + end;
        result = 31 * result + (done ? 1 : 0);
        result = 31 * result + (shouldNotify ? 1 : 0);

        return result;
    }

    @Override
    public final String toString() {
        // The printed name is JsonUpdateText, not the class name, which matters when searching
        // logs.
        return "JsonUpdateText("
            + "text="
            + text
            + ", start="
            + start
            + ", end="
            + end
            + ", done="
            + done
            + ", shouldNotify="
            + shouldNotify
            + ")";
    }
}
