/*
 * Holds text together with ascent, descent and gravity values. EMPTY uses the most negative float
 * value for both metrics and Integer.MIN_VALUE for gravity.
 */
package unnamed;

public class TextBounds {
    public static final TextBounds EMPTY = new TextBounds("", -3.4028235E38f, -3.4028235E38f, Integer.MIN_VALUE);
    public final CharSequence text;
    public final float ascent;
    public final float descent;
    public final int gravity;

    public TextBounds(float f, float f2) {
        // The two floats are swapped: the first becomes descent and the second ascent, with null
        // text and gravity 0. For example, TextBounds(1f, 2f) has ascent 2 and descent 1.
        this(null, f2, f, 0);
    }

    public TextBounds(CharSequence charSequence, float f, float f2, int n2) {
        this.text = charSequence;
        this.ascent = f;
        this.descent = f2;
        this.gravity = n2;
    }
}
