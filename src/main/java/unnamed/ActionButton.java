/*
 * Holds one action button element: an id, a content description, a visibility flag, an icon and a
 * seen flag, with the id also passed up to Element. copy$default builds a new instance from a
 * bitmask. equals, hashCode and toString cover all five fields, so two buttons that differ only in
 * seen are not equal.
 */
package unnamed;

public final class ActionButton extends Element {
    public final LensSource id;
    public final String contentDescription;
    public final boolean visible;
    public final Named iconUri;
    public final boolean seen;

    public ActionButton(LensSource id, String contentDescription, boolean visible, Named iconUri, boolean seen) {
        // Element receives the id and null for its second argument, and this class also keeps the
        // same id in its own field.
        super(id, null);
        this.id = id;
        this.contentDescription = contentDescription;
        this.visible = visible;
        this.iconUri = iconUri;
        this.seen = seen;
    }

    /**
     * Each bit of i keeps one existing field: 1 id, 2 contentDescription, 4 visible, 8 iconUri, 16
     * seen. A clear bit gives null or false, except bit 16, whose clear value is the seen
     * argument. For example, i = 15 keeps the first four fields and takes seen from the argument.
     */
    public static ActionButton copy$default(ActionButton actionButton, boolean seen, int i) {
        LensSource id = (i & 1) != 0 ? actionButton.id : null;
        String contentDescription = (i & 2) != 0 ? actionButton.contentDescription : null;
        boolean visible = (i & 4) != 0 ? actionButton.visible : false;
        Named iconUri = (i & 8) != 0 ? actionButton.iconUri : null;
        boolean newSeen = (i & 16) != 0 ? actionButton.seen : seen;
        actionButton.getClass();
        return new ActionButton(id, contentDescription, visible, iconUri, newSeen);
    }

    @Override
    public final String getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final FileRef getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionButton) {
                ActionButton actionButton = (ActionButton) obj;
                if (!ObjectsUtil.equal(this.id, actionButton.id) || !ObjectsUtil.equal(this.contentDescription, actionButton.contentDescription) || this.visible != actionButton.visible || !ObjectsUtil.equal(this.iconUri, actionButton.iconUri) || this.seen != actionButton.seen) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LensSource id = this.id;
        int i = 0;
        int hashCode = id != null ? id.hashCode() : 0;
        String contentDescription = this.contentDescription;
        int hashCode2 = contentDescription != null ? contentDescription.hashCode() : 0;
        Named iconUri = this.iconUri;
        if (iconUri != null) {
            i = iconUri.hashCode();
        }
        // Fields are combined in declaration order with multiplier 31. Null references count as 0
        // and booleans as 1 or 0, over the same five fields that equals compares.
        return (((((((hashCode * 31) + hashCode2) * 31) + (this.visible ? 1 : 0)) * 31) + i) * 31) + (this.seen ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ActionButton(id=" + this.id + ", contentDescription=" + this.contentDescription + ", visible=" + this.visible + ", iconUri=" + this.iconUri + ", seen=" + this.seen + ")";
    }
}
