/*
 * Adds no members and only gives FlagCache a further named subclass.
 */
package unnamed;

public class BaseRecord extends FlagCache {
}
