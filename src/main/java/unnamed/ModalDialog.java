/*
 * Value type that names a dialog's header and description ids, with equality, hashing and toString
 * over both ids.
 */
package unnamed;

public final class ModalDialog extends PcrReader {

    public final String headerId;

    public final String descriptionId;

    public ModalDialog(String headerId, String descriptionId) {
        this.headerId = headerId;
        this.descriptionId = descriptionId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is always equal. Otherwise the other object must be a ModalDialog
        // whose two ids both match, compared null-safely.
        if (this != obj) {
            if (obj instanceof ModalDialog) {
                ModalDialog modalDialog = (ModalDialog) obj;
                if (ObjectsUtil.areEqual(this.headerId, modalDialog.headerId) && ObjectsUtil.areEqual(this.descriptionId, modalDialog.descriptionId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both ids must be non-null here, or this throws NullPointerException. For example, ids
        // "a" and "b" give 97*31+98 = 3105.
        return this.headerId.hashCode() * 31 + this.descriptionId.hashCode();
    }

    @Override
    public final String toString() {
        return "ModalDialog(headerId='" + this.headerId + "', descriptionId='" + this.descriptionId + "')";
    }
}
