/*
 * Immutable event carrying one translucent flag, exposed through StateCheck.isReady.
 */
package unnamed;

final class OnToggleNavigationBarTranslucentEvent extends StateCheck {
    private final boolean translucent;
    
    public OnToggleNavigationBarTranslucentEvent(boolean translucent) {
        this.translucent = translucent;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any StateCheck whose isReady value matches the flag, not only this
        // class.
        if (o instanceof StateCheck) {
            if (translucent == ((StateCheck)o).isReady()) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        int n;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, and the result is
        // then mixed with a fixed constant.
        if (true != translucent) {
            n = 1237;
        }
        else {
            n = 1231;
        }
        return (n ^ 0xF4243);
    }
    
    @Override
    public final boolean isReady() {
        return translucent;
    }
    
    @Override
    public final String toString() {
        boolean translucent = this.translucent;
        return new StringBuilder(56).append("OnToggleNavigationBarTranslucentEvent{translucent=").append(translucent).append("}").toString();
    }
}
