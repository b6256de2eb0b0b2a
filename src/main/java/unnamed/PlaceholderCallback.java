/*
 * Names a Callback4 specialized to EmptyPlaceholder2, declaring nothing further.
 */
package unnamed;

public interface PlaceholderCallback extends Callback4<EmptyPlaceholder2> {}
