/*
 * Consumer4 of FlagCache, and the type FavoriteBadgeToggle checks its targets against.
 */
package unnamed;

public interface RenderResultSource extends Consumer4<FlagCache> {
}
