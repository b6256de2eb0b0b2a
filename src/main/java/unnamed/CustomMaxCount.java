/*
 * Fixed options value whose maximum count is 3, both in the value passed to the parent and in
 * getMaxCount; every instance equals every other one and hashes to 3.
 */
package unnamed;

public final class CustomMaxCount extends MaxCountOptions {

    public CustomMaxCount() {
        super(3);
    }

    @Override
    public final int getMaxCount() {
        return 3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomMaxCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 3;
    }

    @Override
    public final String toString() {
        return "Custom(maxCount=" + 3 + ')';
    }
}
