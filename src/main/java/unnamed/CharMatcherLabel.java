/*
 * Holds a fixed label string, which toString returns as the object's text form.
 */
package unnamed;

public class CharMatcherLabel {
    public final String label;

    public CharMatcherLabel() {
        this.label = "CharMatcher.whitespace()";
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
