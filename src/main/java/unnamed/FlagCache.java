/*
 * One shared Boolean, null until assigned, visible across threads.
 */
package unnamed;

public class FlagCache {
    public static volatile Boolean cachedFlag;
}
