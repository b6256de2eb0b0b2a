/*
 * Holds one static ObjectPool of ChunkBuffer instances, built once at class load.
 */
package unnamed;

public final class ResultCacheHolder
{
	public static final ObjectPool<ChunkBuffer> cache;

	static
	{
		cache = new ObjectPool<>(4);
	}
}
