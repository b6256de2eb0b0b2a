/*
 * Keys of the maker-notes map; each name becomes the key text in the EXIF string.
 */
package unnamed;

public enum HdrProcessingKey {
  HDR_IS_RECOMPUTE_AE_APPLIED,
  HDR_ALIGNMENT_OUTPUT_COUNT,
  ;
}
