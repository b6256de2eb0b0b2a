/*
 * Checked exception for a decoder that failed to start. Next to the message and cause it carries a
 * diagnostic name, the decoder details and a decoder name.
 */
package unnamed;

public final class DecoderInitException extends Exception {
   public final String diagnosticName;
   public final DecoderDetails format;
   public final String decoderName;

   public DecoderInitException(String message, Throwable cause, String diagnosticName, DecoderDetails format, String decoderName) {
      super(message, cause);
      this.diagnosticName = diagnosticName;
      this.format = format;
      this.decoderName = decoderName;
   }

   /**
    * For errorCode -5, the message reads "Decoder init failed: [-5], " followed by the format, and
    * decoderName ends in "_neg_5". The mime type goes to diagnosticName, and format is null.
    */
   public DecoderInitException(RendererFormat rendererFormat, Throwable cause, int errorCode) {
      this("Decoder init failed: [" + errorCode + "], " + rendererFormat, cause, rendererFormat.sampleMimeType, null,
            "com.google.android.exoplayer2.mediacodec.MediaCodecRenderer_neg_" + Math.abs(errorCode));
   }
}
