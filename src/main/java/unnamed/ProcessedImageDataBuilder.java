/*
 * Collects the parts of a ProcessedImageData and checks them in build(). The two flags must be
 * set, the maker notes default to kil.a, and the Optionals pass through unchanged. The byte[]
 * constructor presets all six Optionals to empty, while the no-argument one leaves them null.
 */
package unnamed;

import java.util.Optional;

public final class ProcessedImageDataBuilder {
    private Boolean hasProcessingFailed;
    private Boolean shouldExecuteFallback;
    private kfe exifMakerNotes;
    public Optional processedBitmap;
    public Optional jpegImage;
    private Optional processedYuvData;
    private Optional processedJpegData;
    public Optional yuvImageData;
    public Optional interleavedImageU8Data;

    public ProcessedImageDataBuilder() {
    }

    public ProcessedImageDataBuilder(byte[] ignored) {
        this.processedBitmap = Optional.empty();
        this.jpegImage = Optional.empty();
        this.processedYuvData = Optional.empty();
        this.processedJpegData = Optional.empty();
        this.yuvImageData = Optional.empty();
        this.interleavedImageU8Data = Optional.empty();
    }

    /**
     * The default is stored in the builder itself, so a later build() reuses kil.a unless
     * setExifMakerNotes is called. Each unset flag appends its name; with both unset the message
     * is "Missing required properties: hasProcessingFailed shouldExecuteFallback".
     */
    public final ProcessedImageData build() {
        if (this.exifMakerNotes == null) {
            this.exifMakerNotes = kil.a;
        }
        String str = "";
        if (this.hasProcessingFailed == null) {
            str = String.valueOf(str).concat(" hasProcessingFailed");
        }
        if (this.shouldExecuteFallback == null) {
            str = String.valueOf(str).concat(" shouldExecuteFallback");
        }
        if (str.isEmpty()) {
            return new ProcessedImageData(this.processedBitmap, this.jpegImage, this.processedYuvData, this.processedJpegData, this.yuvImageData, this.interleavedImageU8Data, this.hasProcessingFailed.booleanValue(), this.shouldExecuteFallback.booleanValue(), this.exifMakerNotes);
        }

        throw new IllegalStateException(String.valueOf("Missing required properties:").concat(String.valueOf(str)));
    }

    /**
     * Rejects null, so once set the notes cannot be cleared back to the default.
     */
    public final void setExifMakerNotes(kfe<HdrProcessingKey, String> exifMakerNotes) {
        if (exifMakerNotes != null) {
            this.exifMakerNotes = exifMakerNotes;
            return;
        }
        throw new NullPointerException("Null exifMakerNotes");
    }

    public final void setHasProcessingFailed(boolean hasProcessingFailed) {
        this.hasProcessingFailed = Boolean.valueOf(hasProcessingFailed);
    }

    /**
     * Optional.of throws NullPointerException for a null argument, so absent JPEG data is
     * expressed by not calling this.
     */
    public final void setProcessedJpegData(ProcessedJpegData processedJpegData) {
        this.processedJpegData = Optional.of(processedJpegData);
    }

    public final void setShouldExecuteFallback(boolean shouldExecuteFallback) {
        this.shouldExecuteFallback = Boolean.valueOf(shouldExecuteFallback);
    }
}
