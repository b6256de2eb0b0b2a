/*
 * Turns a frame into a bitmap processed by the core manager bound to the scope's lifecycle, giving
 * EmptyState when the scope is disposed or processing fails. execute calls processSync directly.
 * executeFuture builds a Single2 from an ActionSubscriber, or a ready EmptyState one once the
 * scope is disposed, and executeListenable converts that Single2 to an Observable3. When listeners
 * are registered, the elapsed milliseconds of each processSync call are added to every
 * RunningStats in the list.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.RecordingState;

import java.nio.ByteBuffer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class ImageProcessor3 implements RequestExecutor {
   public final MultiComponentScope config;
   public final ElapsedTimeSource clock;
   /**
    * A copy-on-write list, so the loop in processSync walks a snapshot even if listeners are added
    * or removed meanwhile.
    */
   public final CopyOnWriteArrayList<RunningStats> listeners;
   public final ComponentRegistry scheduler;

   public ImageProcessor3(MultiComponentScope config) {
      this.config = config;
      this.listeners = new CopyOnWriteArrayList<>();
      this.clock = config.tracker;
      this.scheduler = config.popup;
   }

   @Override
   public final Observable3<Statistic> awaitCompletion(long time, TimeUnit unit) {
      return Observable3.create(new ObserverRegistrar<>(this)).flatMap(new TimeoutMapper<>(this, time, unit));
   }

   @Override
   public final Object execute(Object arg0) {
      return processSync(arg0);
   }

   @Override
   public final Single2 executeFuture(Object input) {
      Single2 single;
      if (config.disposed) {
         single = Single2.of(EmptyState.INSTANCE);
      } else {
         single = Single2.create(new ActionSubscriber<>(this, input));
      }
      return single;
   }

   @Override
   public final Observable3 executeListenable(Object input) {
      return this.executeFuture(input).toObservable();
   }

   public final Object processSync(Object frame) {
      // The clock is read only when someone listens; otherwise startTime stays 0 and no timing is
      // reported.
      boolean hasListeners = !this.listeners.isEmpty();
      long startTime;
      if (hasListeners) {
         startTime = this.clock.elapsed(TimeUnit.MILLISECONDS);
      } else {
         startTime = 0L;
      }

      EmptyBase result = null;
      if (!this.config.disposed) {
         ThreadBinding binding = this.config.lifecycle.threads.get();
         // Calls must come from the thread recorded in the binding; any other thread gets
         // IllegalStateException before the engine is attached.
         if (binding.threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId() +
                    "] while expecting id [" + binding.threadId + "]");
         }

         LSCoreManagerWrapper coreManager = binding.coreManager;
         EffectEngine.attach(this.config.lifecycle, coreManager);
         Frame input = (Frame) frame;
         Integer requestedWidth = input.getWidth();
         // Integer.MIN_VALUE means no width was requested, so the frame's own width is used;
         // height works the same way, e.g. a 1920x1080 frame asking for MIN_VALUE by 720 gets a
         // 1920x720 target.
         if (requestedWidth.intValue() == Integer.MIN_VALUE) {
            requestedWidth = null;
         }

         int width;
         if (requestedWidth != null) {
            width = requestedWidth;
         } else {
            width = FrameSizes.getFrameSize(input).width;
         }

         Integer requestedHeight = input.getHeight();
         if (requestedHeight.intValue() == Integer.MIN_VALUE) {
            requestedHeight = null;
         }

         int height;
         if (requestedHeight != null) {
            height = requestedHeight;
         } else {
            height = FrameSizes.getFrameSize(input).height;
         }

         Size2 targetSize = new Size2(width, height);
         if (frame instanceof BitmapSnapshot) {
            if (ObjectsUtil.equal(FrameSizes.getFrameSize(input), targetSize)) {
               Bitmap bitmap = ((BitmapSnapshot) frame).bitmap;
               throw null;
            }
            Bitmap bitmap = ((BitmapSnapshot) frame).bitmap;
            throw null;
         }

         // Past the bitmap case, only ImageSnapshot frames go on; anything else throws
         // InvalidStateException.
         if (!(input instanceof ImageSnapshot)) {
            throw new InvalidStateException();
         }

         Image image = ((ImageSnapshot) input).image;
         // Only image format 256 is accepted; its first plane is then decoded whole by
         // BitmapFactory.
         if (image.getFormat() != 256) {
            throw new IllegalArgumentException("Unsupported ImageFormat " + image.getFormat());
         }

         ByteBuffer buffer = image.getPlanes()[0].getBuffer();
         // Copies capacity bytes from the current position, so the buffer must sit at position 0
         // with its limit at capacity, or get throws BufferUnderflowException.
         int capacity = buffer.capacity();
         byte[] bff = new byte[capacity];
         buffer.get(bff);
         Bitmap bitmap = BitmapFactory.decodeByteArray(bff, 0, capacity);
         // A decoded size that differs from the target is center-cropped to width by height, and
         // the full decode is recycled right away.
         if (width != image.getWidth() || height != image.getHeight()) {
            Bitmap cropped = BitmapCropper.centerCrop(bitmap, width, height);
            bitmap.recycle();
            bitmap = cropped;
         }

         // The TRUE flag marks the source bitmap as owned here, so it is recycled once processing
         // is done.
         TypedPair bitmapPair = new TypedPair<>(bitmap, Boolean.TRUE);
         Bitmap source = (Bitmap) bitmapPair.first;
         boolean recycleSource = (Boolean) bitmapPair.second;
         TypedPair dimensions;
         // Rotations that are multiples of 180 keep the target's width and height, and others swap
         // them, e.g. a 1280x720 target at rotation 90 gives a 720x1280 output bitmap.
         if (input.getRotation() % 180 == 0) {
            dimensions = new TypedPair<>(targetSize.width, targetSize.height);
         } else {
            dimensions = new TypedPair<>(targetSize.height, targetSize.width);
         }

         int outWidth = ((Number) dimensions.first).intValue();
         int outHeight = ((Number) dimensions.second).intValue();
         Bitmap.Config bitmapConfig = source.getConfig();
         Bitmap createBitmap = Bitmap.createBitmap(outWidth, outHeight, bitmapConfig);
         // The recording state is set to PHOTO before processBitmap fills createBitmap using the
         // frame's mirror, rotation and flip settings.
         coreManager.setRecordingState(RecordingState.PHOTO);
         boolean processed = coreManager.processBitmap(source, createBitmap, input.isMirrored(), input.getRotation(), input.isFlipped());

         // The source is recycled whether or not processing succeeded.
         if (recycleSource) {
            source.recycle();
         }

         // On failure the unused output bitmap is recycled and EmptyState is returned; on success
         // the caller receives the bitmap inside a BitmapResult.
         if (!processed) {
            createBitmap.recycle();
            result = EmptyState.INSTANCE;
         } else {
            result = new BitmapResult(createBitmap);
         }
      }

      // A disposed scope skips processing and leaves result null, which also becomes EmptyState.
      if (result == null) {
         result = EmptyState.INSTANCE;
      }

      if (hasListeners) {
         // Every listener gets the same value, e.g. a start at 1000 ms and an end at 1045 ms adds
         // 45 to each one.
         long elapsed = this.clock.elapsed(TimeUnit.MILLISECONDS) - startTime;
         for (RunningStats stats : this.listeners) {
            stats.add(elapsed);
         }
      }

      return result;
   }

   @Override
   public final String toString() {
      return "Operation[name: DefaultImageProcessor#process, defaultValue: " + EmptyState.INSTANCE +
              ", trace: true]";
   }

}
