/*
 * Enumerates three PCM sample encodings: 8-bit, 16-bit and floating point.
 */
package unnamed;

public enum PcmEncoding {
    PCM_8,
    PCM_16,
    PCM_FLOAT;

    PcmEncoding() {
    }
}
