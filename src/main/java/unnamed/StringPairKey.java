/*
 * Value-style key whose equals, hashCode and toString read no instance field. Their results are
 * therefore the same for every instance, and hasBlank is fixed when the key is constructed.
 */
package unnamed;

public final class StringPairKey {
    public final boolean hasBlank = StringUtils2.isBlank("")
            || StringUtils2.isBlank("");

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringPairKey) {
                if (ObjectsUtil.equal("", "") && ObjectsUtil.equal("", "")) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return "".hashCode() * 31 + "".hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }
}
