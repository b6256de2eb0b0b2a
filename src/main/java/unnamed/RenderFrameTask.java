/*
 * Renders one camera frame on each run while holding the EGL session. It reads the frame,
 * refreshes the shared capture state, uploads the frame through the GL component and then draws it
 * into every registered output surface. When this run clears the renderer's closed or stopping
 * flag, it recomputes the capture mode and the largest output size from the pending outputs and
 * pushes a new session config to frameQueue. The rotation values given at construction drive both
 * the frame transform and each surface transform. Nested finally blocks release the pooled frame
 * data, the frame and the EGL session.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class RenderFrameTask implements Runnable {
    public final PreviewRenderer renderer;
    public final ZoomRequest state;
    public final FrameInput camera;
    public final int sensorRotation;
    public final int frameRotation;
    public final int deviceRotation;
    public final int surfaceRotation;
    public final FrameInput previewStream;

    public RenderFrameTask(PreviewRenderer frameRenderer, ZoomRequest renderState, FrameInput cameraStream, int sensorRotation,
            int frameRotation, int deviceRotation, int surfaceRotation, FrameInput previewStream) {
        this.renderer = frameRenderer;
        this.state = renderState;
        this.camera = cameraStream;
        this.sensorRotation = sensorRotation;
        this.frameRotation = frameRotation;
        this.deviceRotation = deviceRotation;
        this.surfaceRotation = surfaceRotation;
        this.previewStream = previewStream;
    }

    @Override
    public final void run() {
        // The session is acquired before any GL work and released in the outer finally, so it is
        // freed even if a draw throws.
        this.renderer.eglSession.acquire();
        try {
            FrameInfo frame = this.camera.getFrameInfo();
            long timestamp = frame.getTimestamp();
            PreviewRenderer currentRenderer = this.state.view;
            // Long.MIN_VALUE marks that no frame start has been stored. In that case the current
            // monotonic time in milliseconds is stored and the run counts as the first frame,
            // which later triggers the latency metric.
            long frameStartMillis = currentRenderer.lastFrameTimestampUs;
            boolean firstFrame;
            if (frameStartMillis != Long.MIN_VALUE) {
                firstFrame = false;
            } else {
                frameStartMillis = Time2.MONOTONIC.elapsed(TimeUnit.MILLISECONDS);
                firstFrame = true;
            }
            currentRenderer.lastFrameTimestampUs = frameStartMillis;
            // compareAndSet clears the flag, so the config is rebuilt once per change. Because of
            // the ||, stopping is only checked and cleared when closed was not set.
            if (this.state.view.closed.compareAndSet(true, false)
                    || this.state.view.stopping.compareAndSet(true, false)) {
                ZoomRequest modeState = this.state;
                Box2 captureModeValue = modeState.minAngle;
                Iterable outputKeys = ((AbstractMap) modeState.view.pendingTasks).keySet();
                TypedPair<Integer, Boolean> defaultFormat = GlUtils.ZERO_PAIR;
                Iterator keyIterator = outputKeys.iterator();
                boolean recording = false;
                boolean snapshot = false;
                // Scans the output kinds: any RECORDING output sets recording, and any SNAPSHOT
                // output sets snapshot.
                while (keyIterator.hasNext()) {
                    CaptureMode2 type = ((Output) ((TypedPair) keyIterator.next()).first).getKind();
                    switch (type) {
                        case RECORDING:
                            recording = true;
                            break;
                        case SNAPSHOT:
                            snapshot = true;
                            break;
                        default:
                            break;
                    }
                }
                // Snapshot takes priority: any snapshot gives PHOTO_CAPTURE, recording alone gives
                // VIDEO_RECORDING, and neither gives PREVIEW.
                CaptureMode3 captureMode;
                if (recording) {
                    if (!snapshot) {
                        captureMode = CaptureMode3.VIDEO_RECORDING;
                    } else {
                        captureMode = CaptureMode3.PHOTO_CAPTURE;
                    }
                } else if (!snapshot) {
                    captureMode = CaptureMode3.PREVIEW;
                } else {
                    captureMode = CaptureMode3.PHOTO_CAPTURE;
                }
                captureModeValue.value = captureMode;
                ZoomRequest sizeState = this.state;
                Box2 outputSizeValue = sizeState.maxAngle;
                List outputs = CollectionUtils.toList(sizeState.view.pendingTasks.values());
                Size2 maxSize;
                // With no outputs the size is 0x0. Otherwise width and height are maximized
                // separately, so outputs of 1280x720 and 720x1280 give 1280x1280.
                if (outputs.isEmpty()) {
                    maxSize = new Size2(0, 0);
                } else {
                    Iterator outputIterator = outputs.iterator();
                    int maxWidth = 0;
                    int maxHeight = 0;
                    while (outputIterator.hasNext()) {
                        SurfaceRenderer viewport = ((SurfaceSource) outputIterator.next()).getRenderer();
                        maxWidth = Math.max(maxWidth, viewport.width);
                        maxHeight = Math.max(maxHeight, viewport.height);
                    }
                    maxSize = new Size2(maxWidth, maxHeight);
                }
                outputSizeValue.value = maxSize;
                CameraFacing2 facing;
                if (this.camera.isFacingFront()) {
                    facing = CameraFacing2.FRONT;
                } else {
                    facing = CameraFacing2.BACK;
                }
                ZoomRequest configState = this.state;
                // These width and height values are the ones stored by an earlier run, because
                // easingA and easingB are only refreshed after this block.
                int width = configState.easingA.value;
                int height = configState.easingB.value;
                Size2 viewSize = new Size2(width, height);
                // Ordinals 0, 1 and 2 select the preview, video recording and photo capture
                // configs; any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = ((CaptureMode3) configState.minAngle.value).ordinal();
                DualSource sessionConfig;
                if (ordinal == 0) {
                    Size2 outputSize = (Size2) this.state.maxAngle.value;
                    sessionConfig = new PreviewConfig(facing, viewSize, outputSize);
                } else if (ordinal == 1) {
                    Size2 outputSize = (Size2) this.state.maxAngle.value;
                    sessionConfig = new VideoRecordingConfig(facing, viewSize, outputSize);
                } else if (ordinal == 2) {
                    Size2 outputSize = (Size2) this.state.maxAngle.value;
                    sessionConfig = new PhotoCaptureConfig(facing, viewSize, outputSize);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                this.state.view.frameQueue.onNext(sessionConfig);
            }
            // When isSideways reports the sensor rotation as sideways, the lens width and height
            // are swapped, so a 1920x1080 lens gives 1080x1920.
            this.state.scaleController.sideways = GlUtils.isSideways(this.sensorRotation);
            ZoomRequest widthState = this.state;
            widthState.easingA.value = !widthState.scaleController.sideways ? widthState.lens.getWidth() : widthState.lens.getHeight();
            ZoomRequest heightState = this.state;
            heightState.easingB.value = !heightState.scaleController.sideways ? heightState.lens.getHeight() : heightState.lens.getWidth();
            TransformMatrix frameTransform = this.state.gestureHandler;
            // The frame transform is reset to identity on each run before frameRotation is
            // applied, so rotations do not build up across frames.
            Matrix.setIdentityM(frameTransform.values, 0);
            frameTransform.rotate(this.frameRotation);
            PreviewRenderer inputRenderer = this.state.view;
            GlContext environment = inputRenderer.glContext;
            int inputTexture = inputRenderer.textureId;
            float[] frameMatrix = frame.getTransformMatrix();
            ZoomRequest frameState = this.state;
            float[] transformValues = frameState.gestureHandler.values;
            int frameWidth = frameState.easingA.value;
            int frameHeight = frameState.easingB.value;
            Size2 outputSize = (Size2) frameState.maxAngle.value;
            // 36197 is GL_TEXTURE_EXTERNAL_OES
            FrameData frameData = FrameDataFactory.create(inputTexture, 36197, timestamp, frameMatrix, transformValues,
                    frameWidth, frameHeight, outputSize.width, outputSize.height, frame.getHorizontalFieldOfView(),
                    frame.getVerticalFieldOfView(), this.sensorRotation, this.camera.isFacingFront(),
                    (CaptureMode3) this.state.minAngle.value);
            DefaultGlEnvironment glEnvironment = (DefaultGlEnvironment) environment;
            try {
                GlComponent glComponent = glEnvironment.getComponent();
                DefaultGlComponent component = (DefaultGlComponent) glComponent;
                ((TextureHandle) component.frameUploader().invoke(frameData)).release();
                if (firstFrame) {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long now = Time2.MONOTONIC.elapsed(unit);
                    PreviewRenderer latencyRenderer = this.state.view;
                    // Latency runs from the stored first-frame start to the end of the upload, in
                    // milliseconds, while the event itself is stamped with system time.
                    long latency = now - latencyRenderer.lastFrameTimestampUs;
                    Relay<Metric> metrics = latencyRenderer.frameSource;
                    long eventTime = Time2.SYSTEM.elapsed(unit);
                    Metric event = new TimerMetric("first_frame_latency", eventTime, latency);
                    // If active was false, the event is tagged cold and the flag is set to true,
                    // so any later event is tagged warm.
                    event.addTag("start_type", !this.state.view.active.getAndSet(true) ? "cold" : "warm");
                    metrics.accept(event);
                }
            } finally {
                // Returns frameData to the factory whether the upload and metric steps succeed or
                // throw.
                DefaultFrameDataFactory.INSTANCE.recycle(frameData);
            }
            // This try makes frame.release run after the output loop even if drawing to a surface
            // throws.
            try {
                PreviewRenderer outputRenderer = this.state.view;
                GlContext outputEnvironment = outputRenderer.glContext;
                Iterator<Map.Entry<TypedPair<Output, Set<PreviewBinder>>, SurfaceSource>> iterator =
                        outputRenderer.pendingTasks.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<TypedPair<Output, Set<PreviewBinder>>, SurfaceSource> entry = iterator.next();
                    TypedPair key = entry.getKey();
                    SurfaceSource outputSurface = entry.getValue();
                    Output config = (Output) key.first;
                    Set options = (Set) key.second;
                    TypedPair format;
                    // Recording and snapshot outputs use ZERO_PAIR; every other output first asks
                    // for ONE_PAIR.
                    if (config.getKind() != CaptureMode2.RECORDING && config.getKind() != CaptureMode2.SNAPSHOT) {
                        format = GlUtils.ONE_PAIR;
                    } else {
                        format = GlUtils.ZERO_PAIR;
                    }
                    DefaultGlEnvironment env = (DefaultGlEnvironment) outputEnvironment;
                    TextureHandle texture = (TextureHandle) ((Function1) ((DefaultGlComponent) env.getComponent()).textureProvider.get()).invoke(format);
                    // Fall back to the default format when no texture could be allocated for the preview one
                    if (texture.getTextureId() == 0 && ObjectsUtil.areEqual(format, GlUtils.ONE_PAIR)) {
                        // The unusable handle is released before a replacement is requested.
                        texture.release();
                        format = GlUtils.ZERO_PAIR;
                        texture = (TextureHandle) ((Function1) ((DefaultGlComponent) env.getComponent()).textureProvider.get()).invoke(format);
                    }
                    // The first element of the format pair is the texture format number copied
                    // into the draw request.
                    int textureFormat = ((Number) format.first).intValue();
                    float[] textureMatrix = this.state.view.previewMatrix.values;
                    ObjectPool pool = DrawRequests.POOL;
                    // Pooled requests are reused, and a new one is created only when the pool
                    // returns null. The request goes back to the pool right after the draw call.
                    DrawRequest request = (DrawRequest) pool.acquire();
                    if (request == null) {
                        request = new DrawRequest();
                    }
                    request.textureFormat = textureFormat;
                    request.transform = textureMatrix;
                    request.preserveContent = false;
                    request.applyTransform = true;
                    ((Function1) ((DefaultGlComponent) env.getComponent()).drawProvider.get()).invoke(request);
                    pool.release(request);
                    ListenerHandle binding = config.getSink();
                    // start and setPresentationTime come before drawing. The matching stop and
                    // unregister run in the finally block, so the surface is stopped even when
                    // drawing fails.
                    outputSurface.start();
                    outputSurface.setPresentationTime(binding.id);
                    try {
                        SurfaceRenderer viewport = outputSurface.getRenderer();
                        int rotation = config.getFormat();
                        // Integer.MIN_VALUE marks an output with no rotation set and is treated as
                        // 0.
                        if (rotation == Integer.MIN_VALUE) {
                            rotation = 0;
                        }
                        if (!options.contains(OutputOptions.ABSOLUTE_ROTATION)) {
                            // Unless the output asks for absolute rotation, the device rotation is
                            // subtracted and the result wrapped into 0..359 for inputs in that
                            // range. For example, 90 with a device rotation of 270 gives
                            // (90-270+360)%360 = 180.
                            rotation = (rotation - this.deviceRotation + 360) % 360;
                        }
                        boolean sideways = GlUtils.isSideways(this.surfaceRotation - rotation);
                        TransformMatrix surfaceTransform = this.state.view.analysisMatrix;
                        Matrix.setIdentityM(surfaceTransform.values, 0);
                        surfaceTransform.translate(-0.5F, -0.5F);
                        surfaceTransform.rotate(rotation);
                        surfaceTransform.translate(0.5F, 0.5F);
                        GlUtils.applyFitScale(surfaceTransform, this.previewStream.getWidth(),
                                this.previewStream.getHeight(), viewport.width, viewport.height, sideways);
                        float[] surfaceValues = surfaceTransform.values;
                        // The fitted surface transform is inverted in place and multiplied by the
                        // preview matrix, giving the texture matrix used in the draw below.
                        Matrix.invertM(surfaceValues, 0, surfaceValues, 0);
                        surfaceTransform.multiply(this.state.view.previewMatrix.values);
                        Provider5<Method> cachedMethod = Reflection.method;
                        int[] viewportRect = viewport.viewportRect;
                        GLES20.glViewport(viewportRect[0], viewportRect[1], viewportRect[2], viewportRect[3]);
                        // 36160 is GL_FRAMEBUFFER, and binding 0 selects the default framebuffer
                        // of the current surface.
                        GLES20.glBindFramebuffer(36160, 0);
                        int[] scissorRect = viewport.scissorRect;
                        // 3089 is GL_SCISSOR_TEST; disabling it lets the clear and the draw cover
                        // the whole viewport.
                        GLES20.glDisable(3089);
                        try {
                            TexturedQuadRenderer textureRenderer = this.state.view.frameRenderer;
                            // With no frame renderer, the surface is still started, prepared and
                            // stopped, but nothing is drawn.
                            if (textureRenderer != null) {
                                int textureId = texture.getTextureId();
                                TransformMatrix texTransform = this.state.view.analysisMatrix;
                                Checks.checkState(textureRenderer.state == 2, "Cannot render. Not set up.");
                                TransformMatrix projection = textureRenderer.inputTransform;
                                TransformMatrix view = textureRenderer.outputTransform;
                                TransformMatrix mvp = textureRenderer.mvp;
                                float[] projectionValues = projection.values;
                                // mvp is rebuilt on each draw as a copy of inputTransform
                                // multiplied by outputTransform.
                                System.arraycopy(projectionValues, 0, mvp.values, 0, projectionValues.length);
                                mvp.multiply(view.values);
                                textureRenderer.mvp = mvp;
                                GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
                                // 16640 is GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT, so both
                                // buffers are cleared, with the colour set to opaque black.
                                GLES20.glClear(16640);
                                ShaderProgram program = textureRenderer.program;
                                Checks.checkState(((GlShaderProgram) program).state == 2, "Cannot bind. Not set up.");
                                GLES20.glUseProgram(((GlShaderProgram) program).programId);
                                ShaderProgram drawProgram = textureRenderer.program;
                                TransformMatrix drawMvp = textureRenderer.mvp;
                                TextureTarget textureInfo = textureRenderer.textureTarget;
                                GlShaderProgram glProgram = (GlShaderProgram) drawProgram;
                                Checks.checkState(glProgram.state == 2, "Cannot render. Not set up.");
                                // 5126 is GL_FLOAT: three floats per vertex position and two per
                                // texture coordinate, tightly packed with stride 0.
                                GLES20.glVertexAttribPointer(glProgram.positionHandle, 3, 5126, false, 0,
                                        glProgram.vertexBuffer);
                                GLES20.glEnableVertexAttribArray(glProgram.positionHandle);
                                GLES20.glVertexAttribPointer(glProgram.texCoordHandle, 2, 5126, false, 0,
                                        glProgram.texCoordBuffer);
                                GLES20.glEnableVertexAttribArray(glProgram.texCoordHandle);
                                // 33984 is GL_TEXTURE0, which matches the sampler uniform being
                                // set to unit 0.
                                GLES20.glActiveTexture(33984);
                                GlErrors uniformErrors = glProgram.errorChecker;
                                GLES20.glUniform1i(glProgram.samplerHandle, 0);
                                GlErrors.check("glUniform1i");
                                GLES20.glBindTexture(textureInfo.target, textureId);
                                GLES20.glUniformMatrix4fv(glProgram.mvpMatrixHandle, 1, false, drawMvp.values, 0);
                                GLES20.glUniformMatrix4fv(glProgram.texMatrixHandle, 1, false, texTransform.values, 0);
                                GlErrors drawErrors = glProgram.errorChecker;
                                // Mode 5 is GL_TRIANGLE_STRIP, and four vertices make the
                                // full-screen quad.
                                GLES20.glDrawArrays(5, 0, 4);
                                GlErrors.check("glDrawArrays");
                                GLES20.glDisableVertexAttribArray(glProgram.texCoordHandle);
                                GLES20.glDisableVertexAttribArray(glProgram.positionHandle);
                                textureRenderer.onFrameDrawn(textureRenderer.mvp, texTransform);
                                // glFinish blocks until drawing completes, before the surface is
                                // prepared.
                                GLES20.glFinish();
                            }
                        } finally {
                            // This runs whether or not the draw succeeded.
                            SurfaceRenderer.reset();
                        }
                        Surface surface = outputSurface.getSurface();
                        // prepare is called only when the surface is valid; an invalid surface is
                        // skipped for this frame.
                        if (surface.isValid()) {
                            outputSurface.prepare();
                        } else {
                            String message = "Surface [" + surface + "] is invalid, cannot swap buffers";
                        }
                    } finally {
                        outputSurface.stop();
                        binding.unregister();
                    }
                    texture.release();
                }
            } finally {
                frame.release();
            }
        } finally {
            this.renderer.eglSession.release();
        }
    }
}
