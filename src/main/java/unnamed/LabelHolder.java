/*
 * Holder subclass carrying one mutable label string, null until assigned.
 */
package unnamed;

public final class LabelHolder extends Holder {
    public String label;

    public LabelHolder() {
    }
}
