/*
 * Marker type implementing UiEvent with no members, so it carries no data beyond its type.
 */
package unnamed;

public final class StorageIndicatorModule implements UiEvent {}
