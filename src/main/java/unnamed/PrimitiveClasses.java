/*
 * Maps a type token's Java class to its boxed form. Reference classes come back unchanged, and
 * each primitive class, void included, becomes its wrapper class.
 */
package unnamed;

public class PrimitiveClasses
{
    public static final <T> Class<T> boxedClassOf(final TypedToken<T> typedToken) {
        // The token must be a ClassHandle, or the cast throws ClassCastException.
        Class type = ((ClassHandle)typedToken).getJavaClass();
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double": {
                // double leaves the switch and returns through the last line, with the same effect
                // as returning here.
                type = Double.class;
                break;
            }
            case "float": {
                return (Class<T>)Float.class;
            }
            case "long": {
                return (Class<T>)Long.class;
            }
            case "int": {
                return (Class<T>)Integer.class;
            }
            case "short": {
                return (Class<T>)Short.class;
            }
            case "byte": {
                return (Class<T>)Byte.class;
            }
            case "char": {
                return (Class<T>)Character.class;
            }
            case "boolean": {
                return (Class<T>)Boolean.class;
            }
            case "void": {
                return (Class<T>)Void.class;
            }
            default: {
                // A primitive name not listed above falls through and returns the class unchanged.
                break;
            }
        }
        return type;
    }
}
