/*
 * Bundles three providers: chunk size, root path source and storage scanner. StorageImpl reads
 * each once in its constructor and rejects null results.
 */
package unnamed;

public final class StorageParams {

  public final Provider6<Integer> chunkSize;
  public final Provider6<RootPathSource> volumeFactory;
  public final Provider6<StorageScanner> resolverFactory;

  public StorageParams(
	  Provider6<Integer> chunkSize, 
	  Provider6<RootPathSource> volumeFactory, 
	  Provider6<StorageScanner> resolverFactory) {
    this.chunkSize = chunkSize;
    this.volumeFactory = volumeFactory;
    this.resolverFactory = resolverFactory;
  }
}
