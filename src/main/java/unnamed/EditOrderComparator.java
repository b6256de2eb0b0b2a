package unnamed;

import java.util.Comparator;

/** Orders MyersDiff's runs by where they start in the old list. */
public final class EditOrderComparator implements Comparator<Edit> {

    public EditOrderComparator(byte[] marker) {
    }

    @Override
    public final int compare(Edit first, Edit second) {
        return Integer.compare(first.x, second.x);
    }
}
