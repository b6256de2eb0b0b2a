/*
 * Value pair of a lens source and a message, equal when both fields match by ObjectsUtil.equal.
 * hashCode is hash(lensId) * 31 + hash(uri), and a null field counts as 0. For example, a null
 * lensId and a uri hashing to 7 give 7.
 */
package unnamed;

public final class LensIcon extends ModuleFactories {
    public final LensSource lensId;
    public final BaseMessage uri;

    public LensIcon(LensSource lensSource, BaseMessage baseMessage) {
        this.lensId = lensSource;
        this.uri = baseMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensIcon)) {
            return false;
        }
        LensIcon lensIcon = (LensIcon) obj;
        if (!ObjectsUtil.equal(this.lensId, lensIcon.lensId) || !ObjectsUtil.equal(this.uri, lensIcon.uri)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        LensSource lensSource = this.lensId;
        int i2 = 0;
        if (lensSource != null) {
            i = lensSource.hashCode();
        } else {
            i = 0;
        }
        int i3 = i * 31;
        BaseMessage baseMessage = this.uri;
        if (baseMessage != null) {
            i2 = baseMessage.hashCode();
        }
        return i3 + i2;
    }

    public final String toString() {
        // The printed label is Icon, not the class name.
        return "Icon(lensId=" + this.lensId + ", uri=" + this.uri + ")";
    }
}
