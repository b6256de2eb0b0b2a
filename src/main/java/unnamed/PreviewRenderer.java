/*
 * Renders frames from a bound input into output surfaces, using a GL session it acquires at
 * construction, where it also creates one texture. bindInput has two paths. A single-frame input
 * goes to a main-thread runnable and to a consumer with a computed rotation. Any other input marks
 * the renderer as stopping, posts surface setup, and subscribes to rotation events and to the
 * input's frames, storing both subscriptions in frameRecorder. bindOutputWithFlags skips the
 * connect step when pendingTasks already holds the output and flag pair. close frees shaders,
 * subscriptions, pending surfaces and the texture while holding the session.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.view.Display;

import java.io.Closeable;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreviewRenderer
        implements Closeable, PipelineBinder {
    public final GlContext glContext;
    public final EglSession eglSession;

    public final Context context;
    public final CombinedStreamMarker surfaceHost;
    public final int textureId;
    public final AtomicBoolean stopping;
    public final ShaderCache mediaCache;
    public final ScreenInfo eventListener;
    public final EventConsumer<Request2> frameQueue;
    public final Observable3<Integer> rotationEvents;
    public final Relay<Metric> frameSource;
    public final Converter<Runnable, DebugEvent> mainThreadRunner;
    /**
     * Surfaces being connected, keyed by output and flag set; close stops each one and empties the
     * map.
     */
    public final ConcurrentHashMap<TypedPair<Output, Set<PreviewBinder>>, SurfaceSource> pendingTasks;
    public final AtomicBoolean closed;
    public final TransformMatrix previewMatrix;
    public final TransformMatrix analysisMatrix;
    public final SequentialDisposable frameRecorder;
    public final AtomicBoolean active;

    public TexturedQuadRenderer frameRenderer;
    /**
     * When non-null, replaces the display rotation as the target rotation on the single-frame
     * path.
     */
    public Integer forcedRotation;
    /**
     * Display rotation in degrees, refreshed by each bind of an input that is not single-frame and
     * read by rotateInverse on both paths.
     */
    public int displayRotation;
    public long lastFrameTimestampUs;

    public PreviewRenderer(
            Context context,
            CombinedStreamMarker surfaceHost,
            ShaderCache mediaCache,
            ScreenInfo eventListener,
            EventConsumer frameQueue,
            GlContext glContext,
            Relay frameSource,
            AtomicBoolean active,
            Observable3 rotationEvents,
            Converter mainThreadRunner,
            byte[] reserved) {
        this.context = context;
        this.surfaceHost = surfaceHost;
        this.mediaCache = mediaCache;
        this.eventListener = eventListener;
        this.frameQueue = frameQueue;
        this.glContext = glContext;
        this.frameSource = frameSource;
        this.active = active;
        this.rotationEvents = rotationEvents;
        this.mainThreadRunner = mainThreadRunner;

        // The session is acquired before the texture is created and is not released here. close
        // acquires it again, then releases and detaches it at the end.
        this.eglSession = new EglSession(glContext);
        this.eglSession.acquire();
        this.textureId = GlUtils.createTexture();
        this.stopping = new AtomicBoolean(false);
        this.pendingTasks = new ConcurrentHashMap<>();
        this.closed = new AtomicBoolean(false);
        this.previewMatrix = new TransformMatrix();
        this.analysisMatrix = new TransformMatrix();
        this.frameRecorder = new SequentialDisposable();
        this.lastFrameTimestampUs = Long.MIN_VALUE;
    }

    @Override
    public final Closeable bindInput(FrameInput input) {
        String message = "Input available " + input
                + ", width: " + input.getWidth() + ", height: " + input.getHeight();

        boolean orientation = input instanceof SingleFrameWithCallbackInput;

        if (orientation) {
            SingleFrameWithCallbackInput singleFrame = (SingleFrameWithCallbackInput) input;

            Display display = DisplayUtils.getDefaultDisplay(context);
            // A missing default display counts as rotation 0; the same rule applies on the other
            // path.
            int displayRotationDegrees = display != null ? DisplayUtils.getRotationDegrees(display) : 0;

            int skyboxRotation = GlUtils.rotateInverse(
                    singleFrame.rotationDegrees,
                    this.displayRotation,
                    singleFrame.facingFront);

            // The target rotation is forcedRotation when it is set and the freshly read display
            // rotation otherwise.
            int targetRotation = forcedRotation != null ? forcedRotation : displayRotationDegrees;
            boolean facingFront = singleFrame.facingFront;

            mainThreadRunner.invoke(new ResourceRunnable(this, singleFrame));
            new IndexedConsumer<>(this, singleFrame,
                    GlUtils.rotate(skyboxRotation, targetRotation, facingFront))
                    .onValue(singleFrame);
            // Single-frame binds return ArrayValue.EMPTY and leave frameRecorder untouched.
            return ArrayValue.EMPTY;
        }
        stopping.set(true);
        mainThreadRunner.invoke(new SurfaceSetupTask(this, this, input));

        Display display = DisplayUtils.getDefaultDisplay(context);
        displayRotation = display != null ? DisplayUtils.getRotationDegrees(display) : 0;
        int rotationDegrees = GlUtils.rotateInverse(
                input.getRotationDegrees(), this.displayRotation, input.isFacingFront());
        final TransformMatrix transformMatrix = new TransformMatrix();
        final RotationFlag rotationFlag = new RotationFlag();
        // When isSideways reports true, width and height are swapped, so a 1920 by 1080 input
        // becomes 1080 by 1920.
        rotationFlag.sideways = GlUtils.isSideways(input.getRotationDegrees());
        final IntRef inputWidth = new IntRef(null);
        inputWidth.value = !rotationFlag.sideways ? input.getWidth() : input.getHeight();
        final IntRef inputHeight = new IntRef(null);
        inputHeight.value = !rotationFlag.sideways ? input.getHeight() : input.getWidth();
        // Held in boxes so the frame consumer below shares the same holders; they start in PREVIEW
        // mode at the oriented size.
        final Box2<CaptureMode3> mode = new Box2<>();
        mode.value = CaptureMode3.PREVIEW;
        final Box2<Size2> size = new Box2<>();
        size.value = new Size2(inputWidth.value, inputHeight.value);

        final Subscriptions subscriptions = new Subscriptions();
        // Rotation events go to an IntegerConsumer bound to this renderer, and errors go to the
        // shared error consumer.
        subscriptions.add(
                rotationEvents.subscribe(
                        new IntegerConsumer<>(this),
                        Functions.ERROR_CONSUMER,
                        Functions.EMPTY_ACTION));
        Closeable subscribeFlag = input.subscribeFrames(new ZoomRequest<>(this, rotationDegrees, input, mode, size, inputWidth, inputHeight, rotationFlag, transformMatrix, null));

        // The frame subscription joins the rotation subscription in one composite.
        subscriptions.add(ActionFactory.create(
                new CloseableHolder(subscribeFlag)));
        // The composite is then placed in frameRecorder, which close disposes.
        DisposableHelper.set(frameRecorder, subscriptions);
        return subscribeFlag;
    }

    @Override
    public final Closeable bindOutput(Output output) {
        throw null;
    }

    @Override
    public final Closeable bindOutputWithFlags(Output output, Set<? extends PreviewBinder> flags) {
        // The cancelled flag is shared by the connect action and the returned closer.
        final AtomicBoolean cancelled = new AtomicBoolean(false);
        TypedPair key = new TypedPair<>(output, flags);

        if (!pendingTasks.containsKey(key)) {
            final SurfaceConnectAction connectAction = new SurfaceConnectAction(this, cancelled, output, flags, key);

            // Only SurfaceTextureOutput and SurfaceOutput get a connect runnable; any other output
            // receives only the closer.
            if (output instanceof SurfaceTextureOutput) {
                mainThreadRunner.invoke(new SurfaceCallbackRunnable(connectAction, output, null));
            } else if (output instanceof SurfaceOutput) {
                mainThreadRunner.invoke(new SurfaceCallbackRunnable(connectAction, output));
            }
        }

        return new OutputCloser(this, cancelled, key, output, flags);
    }

    @Override
    public final void close() {
        // Cleanup runs with the session acquired, and the finally block releases and detaches it
        // even if a step throws.
        eglSession.acquire();
        try {
            ((MultiComponentScope) (Disposable) surfaceHost).dispose();

            // state 2 is a live session; it is marked 3 once released
            if (frameRenderer != null && frameRenderer.state == 2) {
                ShaderCache mediaCache = frameRenderer.shaderCache;
                // Shaders in both maps are released and the maps cleared while the cache's lock is
                // held.
                synchronized (mediaCache) {
                    for (Shader2 entry : mediaCache.shadersById.values()) {
                        entry.release();
                    }
                    mediaCache.shadersById.clear();
                    for (Shader2 entry : mediaCache.shadersByKey.values()) {
                        entry.release();
                    }
                    mediaCache.shadersByKey.clear();
                }
                ((ShaderProgram) frameRenderer.program).release();
                frameRenderer.state = 3;
            }
            DisposableHelper.dispose(frameRecorder);

            for (SurfaceSource surface : pendingTasks.values()) {
                surface.stop();
            }
            pendingTasks.clear();

            // The constructor's texture is deleted last, still within the acquired session.
            GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
        } finally {
            eglSession.release();
            eglSession.detach();
        }
    }
}
