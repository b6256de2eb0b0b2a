/*
 * QueueDrainer subclass that adds no members and inherits all behavior.
 */
package unnamed;

public class PlaceholderSubclass extends QueueDrainer {
}
