/*
 * Holder subclass that adds one public, mutable CharSequence field.
 */
package unnamed;

public final class CharSequenceHolder extends AbstractHolder {

    public CharSequence text;
}
