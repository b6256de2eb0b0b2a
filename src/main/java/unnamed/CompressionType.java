/*
 * Lists three compression kinds: two zip variants and LNS.
 */
package unnamed;

public enum CompressionType {
    ZIP_COMPRESSED,
    ZIP_UNCOMPRESSED,
    LNS
}
