/*
 * Describes one track and never changes after construction: every path into it ends in the
 * package-private full constructor, which alone assigns the fields. The two public constructors
 * take different subsets in different orders and fill the rest with fixed values. The audio, video
 * and image factories call the first of them with -1, null or 1f for what their kind of track
 * lacks. A changed value is made by copyWith or withGaplessInfo, which pass every field through
 * and swap only their own arguments. writeToParcel flattens the fields in declaration order into
 * an Android Parcel, writing nested objects as Parcelables.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

/**
 * The format of one media track, as the extractors find it and the renderers take it. -1 marks
 * an unknown number; a copy is made for each changed value.
 */
public final class RendererFormat implements Parcelable {
    /** Sample times are relative to the stream's own start. */
    public static final long OFFSET_SAMPLE_RELATIVE = Long.MAX_VALUE;

    public final String id;
    public final String label;
    public final int selectionFlags;
    public final int roleFlags;
    public final int bitrate;
    public final String codecs;
    public final EntryArray metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    /**
     * Raw list whose elements writeToParcel casts to byte[], so each must be a byte array; the
     * constructor turns null into an empty list, so it is never null.
     */
    public final List initializationData;
    public final SortedPayloadCollection drmInitData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    /**
     * The second public constructor always sets 0, and so do all three factories.
     */
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorInfo colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final String language;
    public final int accessibilityChannel;
    /**
     * Null from both public constructors; only the full constructor sets it, and copies carry it
     * over unchanged.
     */
    public final Class<?> cryptoType;

    /**
     * Leaves label, containerMimeType and cryptoType null and roleFlags 0; the other arguments
     * keep the full constructor's order with those four removed.
     */
    public RendererFormat(String id, int selectionFlags, int bitrate, String codecs, EntryArray metadata,
            String sampleMimeType, int maxInputSize, List initializationData, SortedPayloadCollection drmInitData,
            long subsampleOffsetUs, int width, int height, float frameRate, int rotationDegrees,
            float pixelWidthHeightRatio, byte[] projectionData, int stereoMode, ColorInfo colorInfo,
            int channelCount, int sampleRate, int pcmEncoding, int encoderDelay, int encoderPadding,
            String language, int accessibilityChannel) {
        this(id, null, selectionFlags, 0, bitrate, codecs, metadata, null, sampleMimeType, maxInputSize,
                initializationData, drmInitData, subsampleOffsetUs, width, height, frameRate, rotationDegrees,
                pixelWidthHeightRatio, projectionData, stereoMode, colorInfo, channelCount, sampleRate, pcmEncoding,
                encoderDelay, encoderPadding, language, accessibilityChannel, null);
    }

    /**
     * Takes its arguments in its own order, not the field order, and fixes rotationDegrees to 0,
     * projectionData to null, accessibilityChannel to -1 and cryptoType to null; with so many
     * neighbouring ints and floats, a swapped argument still compiles, so match each one by name.
     */
    public RendererFormat(String id, String containerMimeType, String sampleMimeType, String codecs, int bitrate,
            int width, int height, float frameRate, int channelCount, long subsampleOffsetUs, int sampleRate,
            int pcmEncoding, int encoderDelay, int encoderPadding, String language, int roleFlags,
            int selectionFlags, SortedPayloadCollection drmInitData, EntryArray metadata, String label,
            int maxInputSize, List initializationData, float pixelWidthHeightRatio, ColorInfo colorInfo,
            int stereoMode) {
        this(id, label, selectionFlags, roleFlags, bitrate, codecs, metadata, containerMimeType, sampleMimeType,
                maxInputSize, initializationData, drmInitData, subsampleOffsetUs, width, height, frameRate, 0,
                pixelWidthHeightRatio, null, stereoMode, colorInfo, channelCount, sampleRate, pcmEncoding,
                encoderDelay, encoderPadding, language, -1, null);
    }

    /**
     * Being package-private, it is reached from outside the package only through the public
     * constructors, factories and copy methods; each argument lands in the field of the same name.
     */
    RendererFormat(String id, String label, int selectionFlags, int roleFlags, int bitrate, String codecs,
            EntryArray metadata, String containerMimeType, String sampleMimeType, int maxInputSize,
            List initializationData, SortedPayloadCollection drmInitData, long subsampleOffsetUs, int width,
            int height, float frameRate, int rotationDegrees, float pixelWidthHeightRatio, byte[] projectionData,
            int stereoMode, ColorInfo colorInfo, int channelCount, int sampleRate, int pcmEncoding,
            int encoderDelay, int encoderPadding, String language, int accessibilityChannel, Class<?> cryptoType) {
        this.id = id;
        this.label = label;
        this.selectionFlags = selectionFlags;
        this.roleFlags = roleFlags;
        this.bitrate = bitrate;
        this.codecs = codecs;
        this.metadata = metadata;
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
        this.maxInputSize = maxInputSize;
        // Null becomes an empty list, so writeToParcel can call size() and loop without a check;
        // an empty list writes a count of 0 and no buffers.
        this.initializationData = initializationData == null ? Collections.emptyList() : initializationData;
        this.drmInitData = drmInitData;
        this.subsampleOffsetUs = subsampleOffsetUs;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.rotationDegrees = rotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.projectionData = projectionData;
        this.stereoMode = stereoMode;
        this.colorInfo = colorInfo;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.pcmEncoding = pcmEncoding;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
        this.language = language;
        this.accessibilityChannel = accessibilityChannel;
        this.cryptoType = cryptoType;
    }

    /**
     * Leaves every video value unknown (width, height, frameRate and stereoMode -1, rotation 0,
     * pixel ratio 1) and sets encoderDelay and encoderPadding to 0 until withGaplessInfo sets
     * them; codecs and metadata are null and accessibilityChannel is -1.
     */
    public static RendererFormat createAudioFormat(String id, String sampleMimeType, int bitrate, int maxInputSize,
            int channelCount, int sampleRate, int pcmEncoding, List initializationData,
            SortedPayloadCollection drmInitData, int selectionFlags, String language) {
        return new RendererFormat(id, selectionFlags, bitrate, null, null, sampleMimeType, maxInputSize,
                initializationData, drmInitData, OFFSET_SAMPLE_RELATIVE, -1, -1, -1f, 0, 1f, null, -1, null,
                channelCount, sampleRate, pcmEncoding, 0, 0, language, -1);
    }

    public static RendererFormat createVideoFormat(String id, String sampleMimeType, String codecs, int width,
            int height, List initializationData, float pixelWidthHeightRatio) {
        // Has no drm data or language and selectionFlags 0, with -1 for bitrate, maxInputSize,
        // frameRate, stereoMode, channelCount, sampleRate and pcmEncoding.
        return new RendererFormat(id, 0, -1, codecs, null, sampleMimeType, -1, initializationData, null,
                OFFSET_SAMPLE_RELATIVE, width, height, -1f, 0, pixelWidthHeightRatio, null, -1, null, -1, -1, -1,
                0, 0, null, -1);
    }

    /** An image format, such as a subtitle's, that has no size until its samples are decoded. */
    public static RendererFormat create(String id, String sampleMimeType, int selectionFlags,
            List initializationData, String language, SortedPayloadCollection drmInitData) {
        // Width and height are -1, so getPixelCount gives -1; bitrate, maxInputSize and every
        // audio value are -1 as well.
        return new RendererFormat(id, selectionFlags, -1, null, null, sampleMimeType, -1, initializationData,
                drmInitData, OFFSET_SAMPLE_RELATIVE, -1, -1, -1f, 0, 1f, null, -1, null, -1, -1, -1, 0, 0,
                language, -1);
    }

    /**
     * Replaces both values at once, so to change only one, pass the other's current field; the
     * arguments are stored as given, null included.
     */
    public final RendererFormat copyWith(SortedPayloadCollection drmInitData, EntryArray metadata) {
        return new RendererFormat(id, label, selectionFlags, roleFlags, bitrate, codecs, metadata, containerMimeType,
                sampleMimeType, maxInputSize, initializationData, drmInitData, subsampleOffsetUs, width, height,
                frameRate, rotationDegrees, pixelWidthHeightRatio, projectionData, stereoMode, colorInfo,
                channelCount, sampleRate, pcmEncoding, encoderDelay, encoderPadding, language, accessibilityChannel,
                cryptoType);
    }

    /**
     * Example: an audio format made with createAudioFormat has delay and padding 0;
     * withGaplessInfo(576, 1152) returns a new format with those two values and every other field
     * equal, and the original stays unchanged.
     */
    public final RendererFormat withGaplessInfo(int encoderDelay, int encoderPadding) {
        return new RendererFormat(id, label, selectionFlags, roleFlags, bitrate, codecs, metadata, containerMimeType,
                sampleMimeType, maxInputSize, initializationData, drmInitData, subsampleOffsetUs, width, height,
                frameRate, rotationDegrees, pixelWidthHeightRatio, projectionData, stereoMode, colorInfo,
                channelCount, sampleRate, pcmEncoding, encoderDelay, encoderPadding, language, accessibilityChannel,
                cryptoType);
    }

    /** Width times height, or -1 when either is unknown. */
    public final int getPixelCount() {
        // For 1920 by 1080 this gives 2073600; only -1 counts as unknown, so a width of 0 yields
        // 0.
        return width == -1 || height == -1 ? -1 : width * height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes every value in field order; each initialization buffer follows its count. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeInt(selectionFlags);
        dest.writeInt(roleFlags);
        dest.writeInt(bitrate);
        dest.writeString(codecs);
        // The nested Parcelables metadata and drmInitData are written with flags 0, while
        // colorInfo gets the caller's flags.
        dest.writeParcelable(metadata, 0);
        dest.writeString(containerMimeType);
        dest.writeString(sampleMimeType);
        dest.writeInt(maxInputSize);
        // The count goes first so a reader knows how many byte arrays follow; an element that is
        // not a byte array fails the cast with ClassCastException.
        dest.writeInt(initializationData.size());
        for (Object buffer : initializationData) {
            dest.writeByteArray((byte[]) buffer);
        }
        dest.writeParcelable(drmInitData, 0);
        dest.writeLong(subsampleOffsetUs);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeFloat(frameRate);
        dest.writeInt(rotationDegrees);
        dest.writeFloat(pixelWidthHeightRatio);
        dest.writeByteArray(projectionData);
        dest.writeInt(stereoMode);
        dest.writeParcelable(colorInfo, flags);
        dest.writeInt(channelCount);
        dest.writeInt(sampleRate);
        dest.writeInt(pcmEncoding);
        dest.writeInt(encoderDelay);
        dest.writeInt(encoderPadding);
        dest.writeString(language);
        dest.writeInt(accessibilityChannel);
    }

    @Override
    public String toString() {
        // Shows only the identity, mime, codec, bitrate and language fields, then the video values
        // and the audio values in brackets; a createAudioFormat result prints [-1, -1, -1.0] for
        // its video part.
        return "Format(" + id + ", " + label + ", " + containerMimeType + ", " + sampleMimeType + ", " + codecs + ", "
                + bitrate + ", " + language + ", [" + width + ", " + height + ", " + frameRate + "], ["
                + channelCount + ", " + sampleRate + "])";
    }
}
