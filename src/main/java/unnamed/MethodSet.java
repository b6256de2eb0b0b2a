/*
 * Groups three final reflective Method references, labelled add, get and remove, that are set once
 * in the constructor.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodSet {
    public final Method addMethod;
    public final Method getMethod;
    public final Method removeMethod;

    public MethodSet(final Method addMethod, final Method getMethod, final Method removeMethod) {
        this.addMethod = addMethod;
        this.getMethod = getMethod;
        this.removeMethod = removeMethod;
    }
}
