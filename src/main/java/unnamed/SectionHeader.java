/*
 * SetBindings subclass that adds only a mutable title string.
 */
package unnamed;

public final class SectionHeader extends SetBindings {
    public String title;
}
