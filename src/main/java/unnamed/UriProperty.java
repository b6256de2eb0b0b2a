/*
 * Base for a property reference to a getter named uri on a given class, built with a fixed
 * signature and SingletonSerializable.INSTANCE. apply forwards to the subclass's transform. Two
 * UriProperty objects are equal when class, name, signature and receiver all match. Against
 * another ReflectedProperty, equality is handed to that object's comparison with getReflected().
 */
package unnamed;

public abstract class UriProperty extends ReflectiveCallable implements ReflectedProperty, Transformer {
    public UriProperty(Class cls) {
        super(SingletonSerializable.INSTANCE, cls, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;", false);
    }

    @Override
    public final Object apply(Object obj) {
        return transform(obj);
    }

    @Override
    public final void computeReflection() {
        ClassUtil.INSTANCE.getClass();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UriProperty) {
            UriProperty uriProperty = (UriProperty) obj;
            if (getClassReflection().equals(uriProperty.getClassReflection()) && this.name.equals(uriProperty.name) && this.signature.equals(uriProperty.signature) && ObjectsUtil.equal(this.receiver, uriProperty.receiver)) {
                return true;
            }
            return false;
        } else if (obj instanceof ReflectedProperty) {
            return obj.equals(getReflected());
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // The receiver is left out of the hash, which stays consistent with equals because equal
        // objects still match on class, name and signature.
        return (((getClassReflection().hashCode() * 31) + this.name.hashCode()) * 31) + this.signature.hashCode();
    }

    public final String toString() {
        ResultContract reflected = getReflected();
        // When getReflected returns another object, that object's text is used instead.
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + this.name + " (Kotlin reflection is not available)";
    }
}
