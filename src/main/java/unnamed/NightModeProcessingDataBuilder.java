/*
 * Mutable holder for the NightModeProcessingData fields, where null marks a field that is not set.
 */
package unnamed;

public final class NightModeProcessingDataBuilder {

    public Float readNoise;
    public Integer jpegEncodeQuality;
    public Size2 finalImageSize;
    public NightModeAeResult nightModeAeResult;
}
