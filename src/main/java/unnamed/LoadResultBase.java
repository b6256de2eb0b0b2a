/*
 * Abstract result that exposes the request key and network type it concerns.
 */
package unnamed;

public abstract class LoadResultBase extends EmptyBase22 {
   public abstract CacheKey2 getRequest();

   public abstract NetworkType getParams();
}
