/*
 * Declares no members; implementing it only gives a type that can be checked for.
 */
package unnamed;

public interface Marker2 {}
