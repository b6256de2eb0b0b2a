/*
 * Pairs an int with a reflective method as a hash key, and opens the method to reflective calls
 * when the key is built.
 */
package unnamed;

import java.lang.reflect.Method;

final class MethodKey {
    final int id;
    final Method method;

    public MethodKey(int i, Method method) {
        this.id = i;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) o;
        // Equality uses only the id and the method name, so overloads with one name and id are
        // equal. For example, id 2 hashes as 62 plus the name's hash.
        if (this.id == methodKey.id && this.method.getName().equals(methodKey.method.getName())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.id * 31) + this.method.getName().hashCode();
    }
}
