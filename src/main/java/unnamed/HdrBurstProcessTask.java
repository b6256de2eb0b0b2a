/*
 * Runs native HDR burst merging on the captured frames and turns the native result into processed
 * image data. apply wraps each capture's image in a YUV write view whose close is deferred through
 * the transform context, passes their native addresses with the tuning values, target size and an
 * optional fallback size to processBurstImages, then builds a request message from the returned
 * metadata bytes. It edits that message's AE settings with the reference frame's clipped-pixel
 * threshold and recompute flag, hands the settings to the processor's image source, and gathers
 * result info keys. The output is an RGB interleaved image when the retouch mode needs RGB,
 * otherwise a JPEG buffer, and in both cases a result type other than 1 is marked as failed
 * processing.
 */
package unnamed;

import com.google.android.apps.cameralite.hdr.impl.HdrProcessorImpl;
import com.google.android.apps.cameralite.hdr.impl.ProcessBurstImagesResult;
import com.google.googlex.gcam.image.YuvWriteView;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.Optional;

public final class HdrBurstProcessTask implements AsyncTransform2 {
  public HdrBurstProcessTask(
      HdrProcessorImpl processor,
      FrameStoreHandle captures,
      ProcessingInput request,
      Optional settings) {
    this.processor = processor;
    this.captures = captures;
    this.request = request;
    this.settings = settings;
  }

  /**
   * The input object must be HdrTuningParameters, captures must hold at least one CaptureData, and
   * settings must hold a ReferenceFrameMetadata, since get() on an empty Optional throws.
   */
  @Override
  public final Object apply(TransformContext transformContext, Object object) throws Exception {
    HdrProcessorImpl processor = this.processor;
    FrameStoreHandle captures = this.captures;
    ProcessingInput request = this.request;
    Optional settings = this.settings;
    HdrTuningParameters tuningParameters = (HdrTuningParameters) object;
    int size = captures.size();
    long[] gimgYuvViewPtrs = new long[size];
    YuvWriteView[] gimgFrameViews = new YuvWriteView[size];
    // Views stay open after this method returns; each close runs later on the processor's blocking
    // executor, and the address array keeps the same order as captures.
    for (int i = 0; i < size; i++) {
      gimgFrameViews[i] =
          MathUtil2.toYuvWriteView(((CaptureData) captures.get(i)).image);
      final YuvWriteView imageView = gimgFrameViews[i];
      transformContext.eventuallyClose((Closeable) () -> imageView.close(), processor.blockingExecutor);
      gimgYuvViewPtrs[i] = gimgFrameViews[i].a;
    }
    ByteBuffer.allocateDirect(1);
    // downsampledSize is the requested final image size, while size2 is the actual frame size read
    // from the first capture.
    Size2 downsampledSize = ((ShotProcessor2) request).shotParams.finalImageSize;
    CameraImage firstImage = ((CaptureData) captures.get(0)).image;
    Size2 size2 = Size2.create(firstImage.getWidth(), firstImage.getHeight());
    boolean color = CaptureModeUtil.requiresRgbResult(((ShotProcessor2) request).shotParams.retouchMode);
    Optional<Size2> fallbackSize;
    // A fallback size is used only when downsampling is not skipped and the candidate is strictly
    // smaller in both dimensions; for example a 4000x3000 capture with a 2000x1500 candidate uses
    // 2000x1500, while a 1600x1200 capture logs and uses none.
    if (ResolutionUtils.skipsDownsampling(size2)) {
      fallbackSize = Optional.empty();
    } else {
      Size2 candidateSize = ResolutionUtils.getFallbackSize(size2.aspectRatio());
      if (candidateSize.width < size2.width && candidateSize.height < size2.height) {
        fallbackSize = Optional.of(candidateSize);
      } else {
        ResolutionUtils.logger
            .b()
            .D(
                "com/google/android/apps/cameralite/camera/ResolutionUtils",
                "getDownsampledImageSizeForHdrModeProcessing",
                127,
                "ResolutionUtils.java")
            .log(
                "Capture size %s x %s is lower than the fallback size %s x %s, image will not be further downsampled.",
                LogArgs.of(size2.width),
                LogArgs.of(size2.height),
                LogArgs.of(candidateSize.width),
                LogArgs.of(candidateSize.height));
        fallbackSize = Optional.empty();
      }
    }
    // The native call gets null when there is no fallback size, otherwise a two-element width,
    // height array.
    int[] fallbackSize2 =
        fallbackSize.isPresent() ? new int[] {
            fallbackSize.get().width,
            fallbackSize.get().height
        } : null;
    float postAwbSaturation = tuningParameters.saturationBoost;
    float gamma = tuningParameters.gammaCorrection;
    float postAwbContrast = tuningParameters.contrast;
    int postAwbBrightness = tuningParameters.brightness;
    // Sensor gains and metering regions come from the processor's config, and color selects RGB
    // output instead of JPEG.
    ProcessBurstImagesResult result =
        HdrProcessorImpl.processBurstImages(
            gimgYuvViewPtrs,
            captures.size(),
            fallbackSize2,
            postAwbSaturation,
            gamma,
            postAwbContrast,
            postAwbBrightness,
            downsampledSize.width,
            downsampledSize.height,
            100,
            processor.config.useSensorGains,
            processor.config.useMeteringRegions,
            color);
    // The getClass calls throw NullPointerException if the result or its metadata bytes are null;
    // the result must then carry JPEG bytes or an interleaved image.
    result.getClass();
    result.hdrMetadataBytes.getClass();
    Preconditions.q(
        !result.hasJpegBytes() ? result.hasInterleavedImage() : true,
        "returned result is not a valid ProcessedBurstImageResult.");
    byte[] hdrMetadataBytes = result.hdrMetadataBytes;
    AccountStore extensionRegistry = processor.clock;
    // processor.clock is passed as the extension registry when building the request from the
    // metadata bytes.
    final HdrBurstRequest hdrBurstRequest =
        lhq.E(HdrBurstRequest.DEFAULT_INSTANCE, hdrMetadataBytes, extensionRegistry);
    // Absent settings fall back to the default instance so the edits below always start from a
    // message.
    HdrAeSettingsMessage hdrMetadata =
        hdrBurstRequest.settings == null
            ? HdrAeSettingsMessage.DEFAULT_INSTANCE
            : hdrBurstRequest.settings;
    // The builder starts as a copy of the current settings; the parsed request itself is not
    // changed.
    final MessageBuilder2 hdrMetadataBuilder = (MessageBuilder2) hdrMetadata.I(5);
    hdrMetadataBuilder.mergeFrom(hdrMetadata);
    float fromHdrTuner = ((ReferenceFrameMetadata) settings.get()).clippedPixelsThresholdPercentage;
    // A builder that was already built is copied before its instance is written, so messages built
    // from it earlier stay unchanged.
    if (hdrMetadataBuilder.isBuilt) {
      hdrMetadataBuilder.copyOnWrite();
      hdrMetadataBuilder.isBuilt = false;
    }
    final HdrAeSettingsMessage internalBuilder = (HdrAeSettingsMessage) hdrMetadataBuilder.instance;
    // Bit 4 is set together with clippedPixelsThresholdPercentage so the field counts as present.
    int i = internalBuilder.presenceBits;
    internalBuilder.presenceBits = i | 4;
    internalBuilder.clippedPixelsThresholdPercentage = fromHdrTuner;

    // Keys collected here become the EXIF maker notes of the output in both the RGB and JPEG
    // branches.
    kfc imageProcessingResultInfoBuilder = kfe.f();
    // When recompute is needed, processing is enabled with its presence bit, overrides are
    // cleared, and the recompute key is recorded as "true".
    if (((ReferenceFrameMetadata) settings.get()).isAeRecomputeNeeded) {
      if (hdrMetadataBuilder.isBuilt) {
        hdrMetadataBuilder.copyOnWrite();
        hdrMetadataBuilder.isBuilt = false;
      }
      HdrAeSettingsMessage payload =
          (HdrAeSettingsMessage) hdrMetadataBuilder.instance;
      payload.presenceBits |= 1;
      payload.processingEnabled = true;
      HdrAeSettingsMessage.clearOverrides(payload);
      imageProcessingResultInfoBuilder.e(
          HdrProcessingKey.HDR_IS_RECOMPUTE_AE_APPLIED, Boolean.toString(true));
    }
    HdrProcessingKey hdrProcessingKey = HdrProcessingKey.HDR_ALIGNMENT_OUTPUT_COUNT;
    // The alignment count is read from the request as parsed, not from the edited settings
    // builder.
    HdrAeSettingsMessage value =
        hdrBurstRequest.settings == null
            ? HdrAeSettingsMessage.DEFAULT_INSTANCE
            : hdrBurstRequest.settings;
    imageProcessingResultInfoBuilder.e(hdrProcessingKey, Integer.toString(value.alignmentOutputCount));
    // The request is rebuilt with the edited AE settings so the metrics below see the threshold
    // and recompute flag.
    MessageBuilder2 builder5 = (MessageBuilder2) hdrBurstRequest.I(5);
    builder5.mergeFrom(hdrBurstRequest);
    if (builder5.isBuilt) {
      builder5.copyOnWrite();
      builder5.isBuilt = false;
    }
    HdrBurstRequest request2 = (HdrBurstRequest) builder5.instance;
    // The edited settings replace those in a copy of the request; getClass throws if the build
    // returned null.
    HdrAeSettingsMessage k = (HdrAeSettingsMessage) hdrMetadataBuilder.build();
    k.getClass();
    request2.settings = k;
    HdrBurstRequest request3 = (HdrBurstRequest) builder5.build();
    // Maps the result type to an output kind; only kind 3 counts as an HDR image.
    int outputType = 4;
    // resultType 0 gives 2, 1 gives 3, 2 keeps 4 and any other value gives 0, so only resultType 1
    // ends as an HDR image.
    switch (request3.resultType) {
      case 0:
        outputType = 2;
        break;
      case 1:
        outputType = 3;
        break;
      case 2:
        break;
      default:
        outputType = 0;
        break;
    }
    boolean isHdrImage;
    // The test reduces to outputType != 3.
    if (outputType == 0 || outputType != 3) {
      isHdrImage = false;
    } else {
      isHdrImage = true;
    }
    HdrAeSettingsMessage aeMetadata = request3.settings;
    // The image source receives the edited settings, or the default instance if they are null.
    processor.imageSource.setAspectRatio(
        aeMetadata == null ? HdrAeSettingsMessage.DEFAULT_INSTANCE : aeMetadata);
    HdrProcessorImpl.logger
        .b()
        .D(
            "com/google/android/apps/cameralite/hdr/impl/HdrProcessorImpl",
            "lambda$process$0",
            195,
            "HdrProcessorImpl.java")
        .log(
            "%s result returned of dimensions (%dx%d)",
            result.hasJpegBytes() ? "Jpeg" : "Rgb",
            result.imageWidth,
            result.imageHeight);

    ProcessedImageData truncatedBitmap;
    // The RGB branch casts the native address through the interleaved-image factory and throws if
    // that yields null; the required-field check that follows then finds both fields set.
    if (color) {
      Preconditions.q(result.hasInterleavedImage(), "returned result is not valid rgb result, while was expected.");
      final InterleavedImagePointer interleavedImagePtr =
          (InterleavedImagePointer) result.interleavedImageU8Ptr.cast(NativePointerFactory.INTERLEAVED_IMAGE);
      final Size2 size3 = Size2.create(result.imageWidth, result.imageHeight);
      InterleavedImageU8DataBuilder interleavedImageBuilder = new InterleavedImageU8DataBuilder();
      if (interleavedImagePtr == null) {
        throw new NullPointerException("Null interleavedImageU8");
      }
      interleavedImageBuilder.interleavedImageU8 = interleavedImagePtr;
      interleavedImageBuilder.size = size3;
      String missing;
      if (interleavedImageBuilder.interleavedImageU8 == null) {
        missing = " interleavedImageU8";
      } else {
        missing = "";
      }
      if (interleavedImageBuilder.size == null) {
        missing = missing.concat(" size");
      }
      if (!missing.isEmpty()) {
        String valueOf = String.valueOf(missing);
        throw new IllegalStateException(
            valueOf.length() != 0
                ? "Missing required properties:".concat(valueOf)
                : new String("Missing required properties:"));
      }
      InterleavedImageU8Data interleavedImageU8Data =
          new InterleavedImageU8Data(interleavedImageBuilder.interleavedImageU8, interleavedImageBuilder.size);
      kfe imageProcessingResultInfo = imageProcessingResultInfoBuilder.b();
      ProcessedImageDataBuilder imageDataBuilder = new ProcessedImageDataBuilder(null);
      imageDataBuilder.interleavedImageU8Data = Optional.of(interleavedImageU8Data);
      // No fallback is requested, and a non-HDR result is flagged as failed processing.
      imageDataBuilder.setShouldExecuteFallback(false);
      imageDataBuilder.setHasProcessingFailed(!isHdrImage);
      imageDataBuilder.setExifMakerNotes(imageProcessingResultInfo);
      truncatedBitmap = imageDataBuilder.build();
    } else {
      Preconditions.q(result.hasJpegBytes(), "returned result is not valid jpeg result, while was expected.");
      // wrap shares the native result's byte array rather than copying it, and the read-only view
      // blocks writes through this buffer.
      ByteBuffer byteBuffer = ByteBuffer.wrap(result.jpegByteArray).asReadOnlyBuffer();
      Size2 imageSize = Size2.create(result.imageWidth, result.imageHeight);
      ProcessedJpegData processedJpegData = ProcessedJpegData.create(byteBuffer, imageSize, false);
      truncatedBitmap =
          ProcessedImageData.ofProcessedJpegDataWithExif(
              processedJpegData, !isHdrImage, imageProcessingResultInfoBuilder.b());
    }
    return truncatedBitmap;
  }

  public final HdrProcessorImpl processor;
  public final FrameStoreHandle captures;
  public final ProcessingInput request;
  public final Optional settings;
}
