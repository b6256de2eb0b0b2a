/*
 * Abstract base that leaves compareTo against other Rankable values to its subclasses.
 */
package unnamed;

public abstract class Rankable implements Comparable<Rankable> {}
