/*
 * Constants set at interface initialization: beginValue is always 0, and beginFlag is always true
 * after touching StartupFlagsHolder.INSTANCE.
 */
package unnamed;

public interface StartupFlags {

    public static int computeBeginValue() {
        return 0;
    }

    int beginValue = computeBeginValue();

    public static boolean computeBeginFlag() {
        StartupFlags instance = StartupFlagsHolder.INSTANCE;
        return true;
    }

    boolean beginFlag = computeBeginFlag();

}
