/*
 * Empty class with no members, usable only as a plain type.
 */
package unnamed;

public class Placeholder {
}
