/*
 * Supplies a volume's tree Uri on each get(). INTERNAL volumes use the source's primary Uri; every
 * other type, including USB and UNKNOWN, uses its SD card Uri.
 */
package unnamed;

public final class VolumeRootSupplier implements Provider6 {
   public final StorageVolume2 volume;
   public final RootPathSource source;

   public VolumeRootSupplier(StorageVolume2 volume, RootPathSource source) {
      this.volume = volume;
      this.source = source;
   }

   @Override
   public final Object get() {
      return this.volume.type == StorageType.INTERNAL ? this.source.getPrimaryUri() : this.source.getSdCardUri();
   }
}
