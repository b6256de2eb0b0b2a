/*
 * An insets state holding an animation flag and the parent view insets, with equals and hashCode
 * based on both fields. withParentViewInsets returns this same state when the insets are unchanged
 * and otherwise a new state with the same flag; toString labels the state Hidden.
 */
package unnamed;

public final class ViewInsetsState extends InsetsState {
    public final boolean allowAnimation;
    public final Rectangle parentViewInsets;

    /**
     * For example, allowAnimation false with flags 5 gives (0 | 1) == 1, so the flag is true,
     * while flags 4 leaves it false; the insets start as Rectangle.EMPTY.
     */
    public ViewInsetsState(boolean allowAnimation, int flags) {
        // Bit 0 of flags also turns allowAnimation on.
        this(1 == ((allowAnimation ? 1 : 0) | flags & 1), Rectangle.EMPTY);
    }

    public ViewInsetsState(boolean allowAnimation, Rectangle parentViewInsets) {
        this.allowAnimation = allowAnimation;
        this.parentViewInsets = parentViewInsets;
    }

    @Override
    public final Object withParentViewInsets(Object parentViewInsets) {
        // A non-null argument that is not a Rectangle makes the cast throw ClassCastException.
        Rectangle arg = (Rectangle)parentViewInsets;
        // Equal insets return this same object, so no new state is created.
        if(!ObjectsUtil.areEqual(this.parentViewInsets, arg)) {
            boolean allowAnimation = this.allowAnimation;
            return new ViewInsetsState(allowAnimation, arg);
        }

        return this;
    }

    @Override
    public final Rectangle getParentViewInsets() {
        return this.parentViewInsets;
    }

    @Override
    public final boolean equals(Object e) {
        if(((Object)this) != e) {
            if(e instanceof ViewInsetsState) {
                // Two states are equal only when the flags match and the insets are equal under
                // ObjectsUtil.areEqual.
                if((this.allowAnimation == ((ViewInsetsState)e).allowAnimation)) {
                    Rectangle v0 = this.parentViewInsets;
                    Rectangle v1 = ((ViewInsetsState)e).parentViewInsets;
                    if((ObjectsUtil.areEqual(v0, v1))) {
                        {
                            return true;
                        }
                    }
                    else {
                        {
                            return false;
                        }
                    }
                }
                else {
                    {
                        return false;
                    }
                }
            }
            else {
                {
                    return false;
                }
            }
        }
        else {
            {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Null insets count as 0; for example, a true flag with null insets gives 1 * 31 + 0 = 31.
        return ((this.allowAnimation ? 1 : 0) * 0x1F + (this.parentViewInsets == null ? 0 : this.parentViewInsets.hashCode()));
    }

    @Override
    public final String toString() {
        return "Hidden(allowAnimation=" + this.allowAnimation + ", parentViewInsets=" + this.parentViewInsets + ")";
    }
}
