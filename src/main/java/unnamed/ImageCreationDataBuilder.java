/*
 * Mutable holder of boxed image-creation fields, each null until assigned.
 */
package unnamed;

public final class ImageCreationDataBuilder {

    public Long captureTimeMs;

    public Integer height;

    public Integer orientation;

    public String relativeFilePath;

    public Integer width;
    
}
