package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class RenderFrameTask implements Runnable {
    public final FrameRenderer renderer;
    public final RenderState state;
    public final CameraStream camera;
    public final int sensorRotation;
    public final int frameRotation;
    public final int deviceRotation;
    public final int surfaceRotation;
    public final CameraStream previewStream;

    public RenderFrameTask(FrameRenderer frameRenderer, RenderState renderState, CameraStream cameraStream, int sensorRotation,
            int frameRotation, int deviceRotation, int surfaceRotation, CameraStream previewStream) {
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
        this.renderer.renderScope.enter();
        try {
            CameraFrame frame = this.camera.acquireFrame();
            long timestamp = frame.getTimestamp();
            FrameRenderer currentRenderer = this.state.renderer;
            long frameStartMillis = currentRenderer.frameStartMillis;
            boolean firstFrame;
            if (frameStartMillis != Long.MIN_VALUE) {
                firstFrame = false;
            } else {
                frameStartMillis = Time2.MONOTONIC.elapsed(TimeUnit.MILLISECONDS);
                firstFrame = true;
            }
            currentRenderer.frameStartMillis = frameStartMillis;
            if (this.state.renderer.outputsChanged.compareAndSet(true, false)
                    || this.state.renderer.configChanged.compareAndSet(true, false)) {
                RenderState modeState = this.state;
                MutableValue captureModeValue = modeState.captureMode;
                Iterable outputKeys = ((AbstractMap) modeState.renderer.outputs).keySet();
                Pair<Integer, Boolean> defaultFormat = RenderUtils.DEFAULT_TEXTURE_FORMAT;
                Iterator keyIterator = outputKeys.iterator();
                boolean recording = false;
                boolean snapshot = false;
                while (keyIterator.hasNext()) {
                    OutputType type = ((OutputConfig) ((Pair) keyIterator.next()).first).getType();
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
                RenderState sizeState = this.state;
                MutableValue outputSizeValue = sizeState.outputSize;
                List outputs = CollectionUtils.toList(sizeState.renderer.outputs.values());
                Dimensions maxSize;
                if (outputs.isEmpty()) {
                    maxSize = new Dimensions(0, 0);
                } else {
                    Iterator outputIterator = outputs.iterator();
                    int maxWidth = 0;
                    int maxHeight = 0;
                    while (outputIterator.hasNext()) {
                        Viewport viewport = ((OutputSurface) outputIterator.next()).getViewport();
                        maxWidth = Math.max(maxWidth, viewport.width);
                        maxHeight = Math.max(maxHeight, viewport.height);
                    }
                    maxSize = new Dimensions(maxWidth, maxHeight);
                }
                outputSizeValue.value = maxSize;
                LensFacing facing;
                if (this.camera.isFrontFacing()) {
                    facing = LensFacing.FRONT;
                } else {
                    facing = LensFacing.BACK;
                }
                RenderState configState = this.state;
                int width = configState.width.value;
                int height = configState.height.value;
                Dimensions viewSize = new Dimensions(width, height);
                int ordinal = ((CaptureMode3) configState.captureMode.value).ordinal();
                SessionConfig sessionConfig;
                if (ordinal == 0) {
                    Dimensions outputSize = (Dimensions) this.state.outputSize.value;
                    sessionConfig = new PreviewConfig(facing, viewSize, outputSize);
                } else if (ordinal == 1) {
                    Dimensions outputSize = (Dimensions) this.state.outputSize.value;
                    sessionConfig = new VideoRecordingConfig(facing, viewSize, outputSize);
                } else if (ordinal == 2) {
                    Dimensions outputSize = (Dimensions) this.state.outputSize.value;
                    sessionConfig = new PhotoCaptureConfig(facing, viewSize, outputSize);
                } else {
                    throw new UnmatchedBranchException();
                }
                this.state.renderer.configEvents.publish(sessionConfig);
            }
            this.state.rotated.value = RenderUtils.isSideways(this.sensorRotation);
            RenderState widthState = this.state;
            widthState.width.value = !widthState.rotated.value ? widthState.viewSize.getWidth() : widthState.viewSize.getHeight();
            RenderState heightState = this.state;
            heightState.height.value = !heightState.rotated.value ? heightState.viewSize.getHeight() : heightState.viewSize.getWidth();
            TransformMatrix frameTransform = this.state.frameTransform;
            Matrix.setIdentityM(frameTransform.values, 0);
            frameTransform.rotate(this.frameRotation);
            FrameRenderer inputRenderer = this.state.renderer;
            GlEnvironment environment = inputRenderer.glEnvironment;
            int inputTexture = inputRenderer.inputTexture;
            float[] frameMatrix = frame.getTransformMatrix();
            RenderState frameState = this.state;
            float[] transformValues = frameState.frameTransform.values;
            int frameWidth = frameState.width.value;
            int frameHeight = frameState.height.value;
            Dimensions outputSize = (Dimensions) frameState.outputSize.value;
            // 36197 is GL_TEXTURE_EXTERNAL_OES
            FrameData frameData = FrameDataFactory.create(inputTexture, 36197, timestamp, frameMatrix, transformValues,
                    frameWidth, frameHeight, outputSize.width, outputSize.height, frame.getFrameInfo(),
                    frame.getFrameExtras(), this.sensorRotation, this.camera.isFrontFacing(),
                    (CaptureMode3) this.state.captureMode.value);
            DefaultGlEnvironment glEnvironment = (DefaultGlEnvironment) environment;
            try {
                GlComponent glComponent = glEnvironment.getComponent();
                DefaultGlComponent component = (DefaultGlComponent) glComponent;
                ((TextureHandle) component.frameUploader().invoke(frameData)).release();
                if (firstFrame) {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long now = Time2.MONOTONIC.elapsed(unit);
                    FrameRenderer latencyRenderer = this.state.renderer;
                    long latency = now - latencyRenderer.frameStartMillis;
                    EventSink<MetricEvent> metrics = latencyRenderer.metrics;
                    long eventTime = Time2.SYSTEM.elapsed(unit);
                    MetricEvent event = new LatencyEvent("first_frame_latency", eventTime, latency);
                    event.putAttribute("start_type", !this.state.renderer.warmStart.getAndSet(true) ? "cold" : "warm");
                    metrics.log(event);
                }
            } finally {
                FrameDataRecycler.INSTANCE.recycle(frameData);
            }
            try {
                FrameRenderer outputRenderer = this.state.renderer;
                GlEnvironment outputEnvironment = outputRenderer.glEnvironment;
                Iterator<Map.Entry<Pair<OutputConfig, Set<OutputOption>>, OutputSurface>> iterator =
                        outputRenderer.outputs.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Pair<OutputConfig, Set<OutputOption>>, OutputSurface> entry = iterator.next();
                    Pair key = entry.getKey();
                    OutputSurface outputSurface = entry.getValue();
                    OutputConfig config = (OutputConfig) key.first;
                    Set options = (Set) key.second;
                    Pair format;
                    if (config.getType() != OutputType.RECORDING && config.getType() != OutputType.SNAPSHOT) {
                        format = RenderUtils.PREVIEW_TEXTURE_FORMAT;
                    } else {
                        format = RenderUtils.DEFAULT_TEXTURE_FORMAT;
                    }
                    DefaultGlEnvironment env = (DefaultGlEnvironment) outputEnvironment;
                    TextureHandle texture = (TextureHandle) ((GlFunction) ((DefaultGlComponent) env.getComponent()).textureProvider.get()).invoke(format);
                    // Fall back to the default format when no texture could be allocated for the preview one
                    if (texture.getTextureId() == 0 && ObjectsUtil.areEqual(format, RenderUtils.PREVIEW_TEXTURE_FORMAT)) {
                        texture.release();
                        format = RenderUtils.DEFAULT_TEXTURE_FORMAT;
                        texture = (TextureHandle) ((GlFunction) ((DefaultGlComponent) env.getComponent()).textureProvider.get()).invoke(format);
                    }
                    int textureFormat = ((Number) format.first).intValue();
                    float[] textureMatrix = this.state.renderer.textureTransform.values;
                    ObjectPool pool = DrawRequests.POOL;
                    DrawRequest request = (DrawRequest) pool.acquire();
                    if (request == null) {
                        request = new DrawRequest();
                    }
                    request.textureFormat = textureFormat;
                    request.transform = textureMatrix;
                    request.preserveContent = false;
                    request.applyTransform = true;
                    ((GlFunction) ((DefaultGlComponent) env.getComponent()).drawProvider.get()).invoke(request);
                    pool.release(request);
                    ScopedResource binding = config.acquire();
                    outputSurface.beginFrame();
                    outputSurface.bindContext(binding.handle);
                    try {
                        Viewport viewport = outputSurface.getViewport();
                        int rotation = config.getRotation();
                        if (rotation == Integer.MIN_VALUE) {
                            rotation = 0;
                        }
                        if (!options.contains(OutputOptions.ABSOLUTE_ROTATION)) {
                            rotation = (rotation - this.deviceRotation + 360) % 360;
                        }
                        boolean sideways = RenderUtils.isSideways(this.surfaceRotation - rotation);
                        TransformMatrix surfaceTransform = this.state.renderer.surfaceTransform;
                        Matrix.setIdentityM(surfaceTransform.values, 0);
                        surfaceTransform.translate(-0.5F, -0.5F);
                        surfaceTransform.rotate(rotation);
                        surfaceTransform.translate(0.5F, 0.5F);
                        RenderUtils.applyAspectTransform(surfaceTransform, this.previewStream.getWidth(),
                                this.previewStream.getHeight(), viewport.width, viewport.height, sideways);
                        float[] surfaceValues = surfaceTransform.values;
                        Matrix.invertM(surfaceValues, 0, surfaceValues, 0);
                        surfaceTransform.multiply(this.state.renderer.textureTransform.values);
                        Memoized<Method> cachedMethod = ReflectiveMethods.CACHED;
                        int[] viewportRect = viewport.viewportRect;
                        GLES20.glViewport(viewportRect[0], viewportRect[1], viewportRect[2], viewportRect[3]);
                        GLES20.glBindFramebuffer(36160, 0);
                        int[] scissorRect = viewport.scissorRect;
                        GLES20.glDisable(3089);
                        try {
                            TextureRenderer textureRenderer = this.state.renderer.textureRenderer;
                            if (textureRenderer != null) {
                                int textureId = texture.getTextureId();
                                TransformMatrix texTransform = this.state.renderer.surfaceTransform;
                                Checks.checkState(textureRenderer.state == 2, "Cannot render. Not set up.");
                                TransformMatrix projection = textureRenderer.projection;
                                TransformMatrix view = textureRenderer.view;
                                TransformMatrix mvp = textureRenderer.mvp;
                                float[] projectionValues = projection.values;
                                System.arraycopy(projectionValues, 0, mvp.values, 0, projectionValues.length);
                                mvp.multiply(view.values);
                                textureRenderer.mvp = mvp;
                                GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
                                GLES20.glClear(16640);
                                ShaderProgram program = textureRenderer.program;
                                Checks.checkState(((GlShaderProgram) program).state == 2, "Cannot bind. Not set up.");
                                GLES20.glUseProgram(((GlShaderProgram) program).programId);
                                ShaderProgram drawProgram = textureRenderer.program;
                                TransformMatrix drawMvp = textureRenderer.mvp;
                                TextureInfo textureInfo = textureRenderer.texture;
                                GlShaderProgram glProgram = (GlShaderProgram) drawProgram;
                                Checks.checkState(glProgram.state == 2, "Cannot render. Not set up.");
                                GLES20.glVertexAttribPointer(glProgram.positionHandle, 3, 5126, false, 0,
                                        glProgram.vertexBuffer);
                                GLES20.glEnableVertexAttribArray(glProgram.positionHandle);
                                GLES20.glVertexAttribPointer(glProgram.texCoordHandle, 2, 5126, false, 0,
                                        glProgram.texCoordBuffer);
                                GLES20.glEnableVertexAttribArray(glProgram.texCoordHandle);
                                GLES20.glActiveTexture(33984);
                                GlErrors uniformErrors = glProgram.errorChecker;
                                GLES20.glUniform1i(glProgram.samplerHandle, 0);
                                GlErrors.check("glUniform1i");
                                GLES20.glBindTexture(textureInfo.target, textureId);
                                GLES20.glUniformMatrix4fv(glProgram.mvpMatrixHandle, 1, false, drawMvp.values, 0);
                                GLES20.glUniformMatrix4fv(glProgram.texMatrixHandle, 1, false, texTransform.values, 0);
                                GlErrors drawErrors = glProgram.errorChecker;
                                GLES20.glDrawArrays(5, 0, 4);
                                GlErrors.check("glDrawArrays");
                                GLES20.glDisableVertexAttribArray(glProgram.texCoordHandle);
                                GLES20.glDisableVertexAttribArray(glProgram.positionHandle);
                                textureRenderer.onFrameDrawn(textureRenderer.mvp, texTransform);
                                GLES20.glFinish();
                            }
                        } finally {
                            Viewport.reset();
                        }
                        Surface surface = outputSurface.getSurface();
                        if (surface.isValid()) {
                            outputSurface.swapBuffers();
                        } else {
                            String message = "Surface [" + surface + "] is invalid, cannot swap buffers";
                        }
                    } finally {
                        outputSurface.endFrame();
                        binding.close();
                    }
                    texture.release();
                }
            } finally {
                frame.release();
            }
        } finally {
            this.renderer.renderScope.exit();
        }
    }
}
