/*
 * Enumerates five server regions, including staging variants of the regional and global ones.
 */
package unnamed;

public enum ServerRegion {
   GTQ,
   REGIONAL,
   REGIONAL_STAGING,
   GLOBAL,
   GLOBAL_STAGING
}
