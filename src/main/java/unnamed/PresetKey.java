/*
 * Value key identified only by an int index. Equality and hashCode both use that index, so
 * Preset(3) equals any other Preset(3) and hashes to 3.
 */
package unnamed;

public final class PresetKey extends EmptyMarker10 {

    public final int index;

    public PresetKey(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetKey)) {
            return false;
        }
        PresetKey pck = (PresetKey) obj;
        return index == pck.index;
    }

    @Override
    public final int hashCode() {
        return index;
    }

    @Override
    public final String toString() {
        return "Preset(index=" + index + ")";
    }
}
