/*
 * Wraps one optional margin resource id as a value object; two configs are equal when their ids
 * match under ObjectsUtil.equal.
 */
package unnamed;

public final class BottomMarginConfig {

    public final Integer bottomMarginRes;

    public BottomMarginConfig(Integer num) {
        this.bottomMarginRes = num;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; any other object must be a BottomMarginConfig with an
        // equal id.
        if (this != obj) {
            if (obj instanceof BottomMarginConfig) {
                Integer num = ((BottomMarginConfig) obj).bottomMarginRes;
                if (ObjectsUtil.equal(this.bottomMarginRes, num)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return bottomMarginRes.hashCode();
    }

    @Override
    public final String toString() {
        return "Configuration(bottomMarginRes=" + this.bottomMarginRes + ")";
    }
}
