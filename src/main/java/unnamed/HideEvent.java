/*
 * Value object wrapping a single Control: create returns it, and equality, hash code and string
 * form all depend on that control alone.
 */
package unnamed;

public final class HideEvent
extends RendererProvider {
    public final Control control;

    /**
     * The byte array is ignored; it only gives this constructor its own signature.
     */
    public HideEvent(Control control, byte[] byArray) {
        this.control = control;
    }

    @Override
    public final Control create() {
        return this.control;
    }

    @Override
    public final boolean equals(Object object) {
        block3:
        {
            Control ownControl;
            block2:
            {
                // The same reference is equal; otherwise only another HideEvent whose control
                // matches under Equality2.areEqual is equal, and any other type, including null,
                // is not.
                if (this == object) break block2;
                boolean bl = object instanceof HideEvent;
                if (bl) {
                    ownControl = this.control;
                    object = ((HideEvent)object).control;
                    boolean bl2 = Equality2.areEqual(ownControl, object);
                    if (bl2) break block3;
                }
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.control.hashCode();
    }

    @Override
    public final String toString() {
        // Builds text such as Hide(control=X), where X is the control's own toString.
        StringBuilder stringBuilder = new StringBuilder("Hide(control=");
        Control ownControl = this.control;
        stringBuilder.append(ownControl);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
