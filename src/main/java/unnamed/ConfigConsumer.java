/*
 * Feeds values into a shared kfv from a stream of features or sizes. The constructor that is used
 * fixes kind, and accept() branches on it. With kind 0, each Feature passes its flags'
 * postMessageConfigs to the kfv's i. With kind 1, each Size2 becomes two JPEG thumbnail capture
 * entries that are handed to h.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.function.Consumer;

public final class ConfigConsumer implements Consumer {
   public final kfv builder;
   // Selects which of the two behaviours accept() runs.
   private int kind;

   public ConfigConsumer(kfv builder) {
      this.builder = builder;
   }

   // The array argument only distinguishes this constructor.
   public ConfigConsumer(kfv builder, byte[] unused) {
      kind = 1;
      this.builder = builder;
   }

   @Override
   public final void accept(Object o) {
      switch (kind) {
         case 0:
            this.builder.i(((Feature) o).getFlags().postMessageConfigs);
            return;
         default: {
            kfv builder = this.builder;
            Size2 size = (Size2) o;
            // The thumbnail quality is the same 80 for every accepted size; only the size entry
            // changes from call to call.
            builder.h(new CaptureEntry[]{CaptureEntries.of(CaptureRequest.JPEG_THUMBNAIL_SIZE, size.getSize()),
                  CaptureEntries.of(CaptureRequest.JPEG_THUMBNAIL_QUALITY, (byte) 80)});
            return;
         }
      }
   }

   @Override
   public final Consumer andThen(Consumer consumer) {
      int kind = this.kind;
      return Consumer.super.andThen(consumer);
   }
}
