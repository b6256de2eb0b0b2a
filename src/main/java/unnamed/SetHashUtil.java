/*
 * Adds up element hash codes, counting null as 0; int overflow wraps and the sum does not depend
 * on iteration order.
 */
package unnamed;

import java.util.Set;

public class SetHashUtil {
    public static int sumHashCodes(Set<?> set) {
        int i=0;
        for(Object next:set) {
            i+=next!=null?next.hashCode():0;
        }
        return i;
    }
}
