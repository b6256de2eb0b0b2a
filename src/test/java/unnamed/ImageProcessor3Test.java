/*
 * Builds a MultiComponentScope from class-keyed factories and reaches its image processor through
 * the scope's lensProvider and the cropper's lazy holder. The processor is fed synthetic JPEG
 * Images. The tests check the crop to the requested size, the swap of width and height under a
 * 90-degree rotation, the refusal of calls from another thread, and the EmptyState result after
 * the scope is disposed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.Image;
import com.looksery.sdk.LSCoreManagerWrapper;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The lens session's image processor, reached as RunnableTask2 reaches it: scope, cropper holder, lazy processor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageProcessor3Test {

    private static MultiComponentScope newScope() {
        // The scope builds components from this map: EffectEngine over an LSCoreManagerWrapper
        // made with null arguments, and BitmapCropper registered under NetworkInfoHolder.
        Map<Class<?>, Transformer2<MultiComponentScope, ?>> factories = new HashMap<>();
        factories.put(EffectEngine.class, scope -> new EffectEngine(s -> new LSCoreManagerWrapper(null, null), scope));
        factories.put(NetworkInfoHolder.class, BitmapCropper::new);
        return new MultiComponentScope(new ComponentFactory5(factories), unit -> 0L, null, false);
    }

    private static RequestExecutor processorOf(MultiComponentScope scope) {
        // Both casts follow what this scope's factories produce: lensProvider yields the
        // BitmapCropper, and its lazy holder yields the processor.
        return (RequestExecutor) ((BitmapCropper) scope.lensProvider.get()).lazyCropper.get();
    }

    private static Paint paint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    private static Image jpeg(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A red frame around a blue middle that holds the centre half of the picture with room to spare.
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // The blue rectangle spans one eighth to seven eighths of each side. For 64x48 it covers x
        // 8–56 and y 6–42, while the centre half is x 16–48 and y 12–36, which leaves 8 and 6
        // pixels of blue around it.
        new Canvas(picture).drawRect(width / 8f, height / 8f, width * 7 / 8f, height * 7 / 8f, paint(Color.BLUE));
        // JPEG at quality 90 is lossy, so colours are checked later against ranges, not exact
        // values.
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        ByteBuffer bytes = ByteBuffer.wrap(out.toByteArray());
        // The plane exposes only the encoded bytes; its strides are 0 because the processor needs
        // the compressed buffer, not pixel rows.
        Image.Plane plane = new Image.Plane() {
            @Override public int getRowStride() { return 0; }
            @Override public int getPixelStride() { return 0; }
            @Override public ByteBuffer getBuffer() { return bytes; }
        };
        return new Image() {
            // 256 is the value of ImageFormat.JPEG, so the Image presents itself as compressed
            // JPEG data.
            @Override public int getFormat() { return 256; }
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Image.Plane[] getPlanes() { return new Image.Plane[] {plane}; }
            @Override public void close() { }
        };
    }

    @Test
    public void jpegIsCroppedToTheAskedSizeAndTurnedByItsRotation() {
        // A 64x48 JPEG with rotation 90 and a requested size of 32x24.
        Object result = processorOf(newScope()).execute(new ImageSnapshot(jpeg(64, 48), 90, false, 0L, 32, 24));

        Bitmap bitmap = ((BitmapResult) result).bitmap;
        // The 90-degree turn swaps the requested 32x24 into a 24-pixel-wide, 32-pixel-tall bitmap.
        assertEquals(24, bitmap.getWidth());
        assertEquals(32, bitmap.getHeight());
        // Only the middle is kept: the red frame is cut away.
        int corner = bitmap.getPixel(1, 1);
        // A pixel one step in from the corner is mostly blue, which shows the red border was
        // cropped away. The hex colour is shown if it fails.
        assertTrue(Integer.toHexString(corner), Color.blue(corner) > 200 && Color.red(corner) < 60);
    }

    @Test
    public void onlyTheBoundThreadMayProcessAndADisposedScopeGivesEmptyState() throws Exception {
        MultiComponentScope scope = newScope();
        RequestExecutor processor = processorOf(scope);
        // This first call is made on the test thread, the thread the processor then accepts.
        processor.execute(new ImageSnapshot(jpeg(8, 8), 0, false, 0L, 8, 8));

        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // An exception on another thread would not fail the test, so it is captured and checked
        // after join.
        Thread other = new Thread(() -> {
            try {
                processor.execute(new ImageSnapshot(jpeg(8, 8), 0, false, 0L, 8, 8));
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        other.start();
        // join makes the captured throwable visible to the test thread before it is checked.
        other.join();
        assertTrue(thrown.get() instanceof IllegalStateException);

        scope.dispose();
        // After dispose the processor returns the EmptyState singleton instead of throwing.
        assertSame(EmptyState.INSTANCE, processor.execute(new ImageSnapshot(jpeg(8, 8), 0, false, 0L, 8, 8)));
    }
}
