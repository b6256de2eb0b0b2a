/*
 * Holds one static Thread reference, neither final nor volatile, that any code can read or
 * replace.
 */
package unnamed;

public class ThreadHolder {

    public static Thread thread;
}
