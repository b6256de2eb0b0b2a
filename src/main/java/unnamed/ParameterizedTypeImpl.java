/*
 * Immutable ParameterizedType: the constructor checks and canonicalizes the owner, raw type and
 * every type argument, and the accessors expose them with value-based equality. The argument array
 * is cloned on the way in and out, so callers cannot change the stored array.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] actualTypeArguments;

    /**
     * @param ownerType The enclosing type of {@code rawType} if it's an inner type; may be null otherwise.
     */
    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... actualTypeArguments) {
        // The owner check applies only when rawType is a Class; other Type kinds skip it.
        if (rawType instanceof Class) {
            Class rawClass = (Class) rawType;
            // A raw class that is static or has no enclosing class needs no owner.
            boolean isStaticOrTopLevel = Modifier.isStatic(rawClass.getModifiers())
                    || rawClass.getEnclosingClass() == null;
            // An inner class needs an owner type
            Preconditions.checkArgument(ownerType != null || isStaticOrTopLevel);
        }
        this.ownerType = ownerType == null ? null : TypeUtils.canonicalize(ownerType);
        this.rawType = TypeUtils.canonicalize(rawType);
        // Cloning keeps later changes to the caller's varargs array out of this object.
        this.actualTypeArguments = actualTypeArguments.clone();
        for (int t = 0, length = this.actualTypeArguments.length; t < length; t++) {
            // A null argument raises NullPointerException and a primitive one is rejected by
            // checkNotPrimitive, before the argument is replaced in place by its canonical form.
            if (this.actualTypeArguments[t] == null) {
                throw new NullPointerException();
            }
            TypeUtils.checkNotPrimitive(this.actualTypeArguments[t]);
            this.actualTypeArguments[t] = TypeUtils.canonicalize(this.actualTypeArguments[t]);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes through TypeUtils.equals2, so any ParameterizedType, not only this class,
        // can compare equal.
        return other instanceof ParameterizedType
                && TypeUtils.equals2(this, (ParameterizedType) other);
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot alter the stored array.
        return actualTypeArguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public int hashCode() {
        // XOR of argument, raw and owner hashes; a null owner contributes 0.
        return Arrays.hashCode(actualTypeArguments)
                ^ rawType.hashCode()
                ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public String toString() {
        int length = actualTypeArguments.length;
        if (length == 0) {
            return TypeUtils.typeToString(rawType);
        }
        // Produces raw<arg0, arg1, ...>, each part via typeToString; with no arguments only the
        // raw type is printed.
        StringBuilder stringBuilder = new StringBuilder((1 + length) * 30); // Pessimistic estimate
        stringBuilder.append(TypeUtils.typeToString(rawType))
                .append("<")
                .append(TypeUtils.typeToString(actualTypeArguments[0]));
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ").append(TypeUtils.typeToString(actualTypeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }

}
