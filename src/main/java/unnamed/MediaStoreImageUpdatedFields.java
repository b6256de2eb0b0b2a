/*
 * Mutable holder of a boxed modified time, width and height; each field starts null.
 */
package unnamed;

public final class MediaStoreImageUpdatedFields {
  public Long dateModified;
  public Integer width;
  public Integer height;
}
