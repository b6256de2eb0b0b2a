/*
 * Marker event with no data; RetryClickListener sends a new one per click.
 */
package unnamed;

public final class RetryEvent implements Event2 {}
