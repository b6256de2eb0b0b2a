/*
 * Immutable value with one keyboardOpen flag, serialized under the JSON name keyboardOpen;
 * equality, hash code and string form depend on that flag alone.
 */
package unnamed;

public final class JsonUpdateKeyboardState {

    @JsonField(name = "keyboardOpen")
    public final boolean keyboardOpen;

    public JsonUpdateKeyboardState(boolean keyboardOpen) {
        this.keyboardOpen = keyboardOpen;
    }

    @Override
    public boolean equals(Object object) {
        block3:
        {
            boolean bl;
            block2:
            {
                // The same reference, or another instance with the same flag, is equal; any other
                // type, including null, is not.
                if (this == object) break block2;
                boolean bl2 = object instanceof JsonUpdateKeyboardState;
                if (bl2) {
                    object = (JsonUpdateKeyboardState)object;
                    bl = this.keyboardOpen;
                    boolean bl3 = ((JsonUpdateKeyboardState)object).keyboardOpen;
                    if (bl == bl3) break block3;
                }
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean bl = this.keyboardOpen;
        // Hash is 1 for true and 0 for false, so equal instances share a hash.
        if (bl) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        // Produces text such as JsonUpdateKeyboardState(keyboardOpen=true).
        StringBuilder stringBuilder = new StringBuilder("JsonUpdateKeyboardState(keyboardOpen=");
        stringBuilder.append(this.keyboardOpen);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
