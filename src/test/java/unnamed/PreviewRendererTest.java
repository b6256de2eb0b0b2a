/*
 * Builds a PreviewRenderer with a stub camera input, a main-thread runner that works inline, and
 * lists that collect its config events and metrics. It then pushes two frames through the input's
 * listener. Binding is expected to attach the renderer's texture to the input and to set the frame
 * renderer's state to 2. After the frames, exactly one PreviewConfig and one first_frame_latency
 * metric tagged as a cold start are expected, with the started flag set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import org.robolectric.RuntimeEnvironment;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The preview's GL path: a camera input bound to the renderer, its frames rendered on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class PreviewRendererTest {

    /** A camera input that hands a frame each time the test asks. */
    static final class CameraInput implements FrameInput {
        /**
         * Set by subscribeFrames; the Closeable returned by that call clears it, and the test
         * calls onValue on it to push a frame.
         */
        ValueListener<FrameInput> listener;
        /**
         * Stays -1 until the renderer calls attachToGlContext with its texture name.
         */
        int attachedTexture = -1;

        @Override public Closeable subscribeFrames(ValueListener<FrameInput> listener) {
            this.listener = listener;
            return () -> this.listener = null;
        }
        @Override public boolean isFacingFront() { return false; }
        /**
         * Every frame reports a 60 by 45 degree field of view, timestamp 1000 and a new 16-entry
         * matrix.
         */
        @Override public FrameInfo getFrameInfo() {
            return new FrameInfo() {
                @Override public float getHorizontalFieldOfView() { return 60f; }
                @Override public float getVerticalFieldOfView() { return 45f; }
                @Override public long getTimestamp() { return 1000L; }
                @Override public float[] getTransformMatrix() { return new float[16]; }
                @Override public void release() { }
            };
        }
        /**
         * The 90-degree rotation of a 640x480 input is what makes the reported config size
         * 480x640.
         */
        @Override public int getRotationDegrees() { return 90; }
        @Override public int getWidth() { return 640; }
        @Override public int getHeight() { return 480; }
        @Override public void attachToGlContext(int texName) { attachedTexture = texName; }
    }

    @Test
    public void framesOfABoundInputAreRenderedAndTheFirstOneIsTimed() {
        Context context = RuntimeEnvironment.getApplication();
        List<Metric> metrics = new ArrayList<>();
        List<Request2> configs = new ArrayList<>();
        LensPublisher<Request2> configEvents = LensPublisher.create();
        configEvents.subscribe(configs::add);
        AtomicBoolean started = new AtomicBoolean(false);
        // Runs each task at once in the test thread and returns no DebugEvent, so work the
        // renderer posts to the main thread is done before the next assertion.
        Converter<Runnable, DebugEvent> mainThread = task -> {
            task.run();
            return null;
        };
        PreviewRenderer renderer = new PreviewRenderer(context, null,
                new ShaderCache(new ResourceStringLoader(new ResourceHolder(context)), null, null), null, configEvents,
                new DefaultGlEnvironment(EGL14.EGL_NO_CONTEXT), (Relay<Metric>) metrics::add, started, LensPublisher.create(), mainThread, null);

        CameraInput input = new CameraInput();
        renderer.bindInput(input);
        assertEquals(renderer.textureId, input.attachedTexture);
        assertEquals(2, renderer.frameRenderer.state);

        // Two frames are pushed, yet one config and one latency metric are expected, so neither is
        // repeated for the second frame.
        input.listener.onValue(input);
        input.listener.onValue(input);

        // A sideways input trades width and height: 640x480 turned 90 is 480x640.
        assertEquals(1, configs.size());
        PreviewConfig config = (PreviewConfig) configs.get(0);
        // The input is not front facing, so the config is expected to report BACK.
        assertEquals(CameraFacing2.BACK, config.cameraFacing);
        assertEquals(new Size2(480, 640), config.inputSize);
        assertEquals(1, metrics.size());
        assertEquals("first_frame_latency", metrics.get(0).getName());
        assertEquals(List.of("start_type", "cold"), metrics.get(0).dimensions);
        assertTrue(started.get());
    }
}
