/*
 * An empty class with no members, usable only as a type or a base class.
 */
package unnamed;

public class Marker3
{
}
