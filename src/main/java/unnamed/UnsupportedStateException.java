/*
 * IllegalStateException subtype with no constructors, fields or message of its own.
 */
package unnamed;

public final class UnsupportedStateException extends IllegalStateException {}
