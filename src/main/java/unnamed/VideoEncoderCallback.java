/*
 * Drives an asynchronous video MediaCodec for a VideoEncoder. Encoded output buffers are retimed,
 * narrowed to their valid bytes and written to the shared muxer, while first, latest and previous
 * frame timestamps, the frame count and the muxer's progress duration are updated on the encoder.
 * The output format change registers the video track under the muxer lock, starts the muxer and
 * notifies the listener; a second format change throws. After handling, each output buffer is
 * released, and the encoder's completion is finished on end of stream, on reaching the stop time,
 * on a requested stop once a frame is written, or on failure.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

final class VideoEncoderCallback extends MediaCodec.Callback {

    final VideoEncoder encoder;

    public VideoEncoderCallback(VideoEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
        String msg = String.format("%s failed due to error (%d), transient: %s, recoverable: %s, message: %s, info: %s)",
                "VideoEncoder", e.getErrorCode(), e.isTransient(), e.isRecoverable(), e.getMessage(), e.getDiagnosticInfo());
        // Transient (e.g. temporary resources unavailable) errors are ignored, the rest will cause recording to abort.
        if (!e.isTransient()) {
            // Setting codecFailed before completing lets the output callback's stop check also see
            // the failure; listeners receive the error only after completion is already finished.
            this.encoder.codecFailed = true;
            this.encoder.completion.complete(null);
            Log.e("VideoEncoder", "Stopping recording due to: ".concat(String.valueOf(msg)), e);
            this.encoder.eventListener.onEvent(EncoderError.VIDEO_MEDIA_CODEC_ERROR);
        } else {
            Log.e("VideoEncoder", msg);
        }
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        // Input buffers are not filled here; each call only logs an error.
        Log.e("VideoEncoder", "InputBuffer handling is not implemented (yet) since it's not needed for"
                        + "surfaces.");
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo buffInfo) {
        final VideoEncoder encoder = this.encoder;
        if (index < 0) {
            // A negative index is only logged; nothing is released or completed for it.
            Log.w("VideoEncoder", new StringBuilder(63).append("unexpected result from encoder.dequeueOutputBuffer: ").append(index).toString());
        } else {
            ByteBuffer encodedData = encoder.codec.getOutputBuffer(index);
            if (encodedData == null) {
                // Throwing here leaves the callback before releaseOutputBuffer runs for this
                // index.
                throw new RuntimeException(new StringBuilder(40).append("encoderOutputBuffer ").append(index).append(" was null").toString());
            } else {
                // Flag 2 is MediaCodec's codec-config flag; zeroing the size keeps config data out
                // of the muxer as a sample, since only nonzero sizes are written below.
                if ((buffInfo.flags & 2) != 0) {
                    buffInfo.size = 0;
                }

                // At double speed, timestamps are doubled, e.g. 33,333 us becomes 66,666 us.
                if (encoder.speedFactor == 2.0) {
                    double presentationTime = buffInfo.presentationTimeUs;
                    double factor = encoder.speedFactor;
                    Double.isNaN(presentationTime);
                    buffInfo.presentationTimeUs = (long) (presentationTime * factor);
                }

                // 如果 mediacodec 有数据流，且 VideoTrack Task 未结束
                writeSample:
                if (buffInfo.size != 0 && !encoder.completion.isDone()) {
                    // If the muxer has not started yet, setDurationUs is attempted; a
                    // RuntimeException marks tracksFailed, reports OTHER and skips writing this
                    // sample, and tracksFailed then ends the stream below.
                    if (!encoder.muxer.isStarted()) {
                        try {
                            encoder.muxer.setDurationUs(1000L);
                        } catch (RuntimeException e) {
                            Log.e("VideoEncoder", "Could not start all required tracks.", e);
                            encoder.tracksFailed = true;
                            encoder.eventListener.onEvent(EncoderError.OTHER);
                            break writeSample;
                        }
                    }

                    long presentationTimeUs = buffInfo.presentationTimeUs;
                    // 第一个数据流帧
                    if (encoder.firstFrameTime.get() == 0L) {
                        encoder.firstFrameTime.set(presentationTimeUs);
                        encoder.firstFrameTimeUs.set(presentationTimeUs);

                        Log.d("VideoEncoder", new StringBuilder(53).append("First video output frame seen at ").append(presentationTimeUs).toString());
                    }

                    encoder.lastFrameTime.set(presentationTimeUs);

                    encoder.latestFrameTimeUs.set(presentationTimeUs);
                    // Stores the presentation time converted by the encoder's own toOutputTimeUs.
                    encoder.outputTimeUs.set(encoder.toOutputTimeUs(presentationTimeUs));
                    ((Buffer) encodedData).position(buffInfo.offset);
                    ((Buffer) encodedData).limit(buffInfo.offset + buffInfo.size);
                    // The position and limit set just above narrow the buffer to the valid bytes,
                    // e.g. offset 0 and size 4096 expose bytes 0 to 4095.
                    encoder.muxer.writeCodecConfig(encodedData, buffInfo);
                    encoder.frameWritten = true;
                    long previousFrameTimeUs = encoder.previousFrameTimeUs;
                    long videoDurationMs;
                    // The gap to the previous frame is added to the progress in whole
                    // milliseconds, e.g. 1,000,000 us then 1,033,333 us adds 33 ms; the first
                    // frame, and any frame not later than the previous one, add nothing.
                    if (previousFrameTimeUs > 0L && presentationTimeUs > previousFrameTimeUs) {
                        videoDurationMs = (presentationTimeUs - previousFrameTimeUs) / 1000L;
                        Muxer muxer = encoder.muxer;
                        if (videoDurationMs < 0L) { // 负数时间
                            Log.e("MediaMuxerMul", "The duration of record cannot be shorter than existing one.");
                        } else {
                            MultiMediaMuxer multiMediaMuxer = (MultiMediaMuxer) muxer;
                            multiMediaMuxer.progress.durationMs += videoDurationMs;
                        }
                    }

                    // 视频mediacodec 上一个buffer的potstimeUs
                    encoder.previousFrameTimeUs = presentationTimeUs;
                    encoder.encodedFrameCount.incrementAndGet();
                }
            }

            // Released only after the muxer write, because the codec may reuse the buffer once it
            // is released.
            encoder.codec.releaseOutputBuffer(index, false);
            // Flag 4 is end of stream. The stop-time check ignores config buffers, and a requested
            // stop waits until at least one frame has been written.
            if ((buffInfo.presentationTimeUs >= encoder.stopTimeUs && (buffInfo.flags & 2) == 0) ||
                    (buffInfo.flags & 4) != 0 ||
                    (encoder.stopRequested && encoder.frameWritten) ||
                    encoder.tracksFailed ||
                    encoder.codecFailed) {
                // 视频编码数据流都接收完毕了
                encoder.completion.complete(null);
                Log.d("VideoEncoder", "VIDEO End of stream reached");
            }
        }

        encoder.completion.isDone();
    }

    // 若数据流不改编编码配置的话，就只会进入一次
    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        VideoEncoder encoder = this.encoder;
        // The time-lapse keys are added to the format before it is logged and passed to the muxer
        // as the track format.
        format.setInteger("time-lapse-enable", 1);
        format.setInteger("time-lapse-fps", encoder.timeLapseSettings.getTimeLapseFps());
        String formatText = String.valueOf(format);
        int formatLength = String.valueOf(formatText).length();
        int prefixLength = 40;
        StringBuilder message = new StringBuilder(formatLength + prefixLength).append("VIDEO encoder output format changed to: ").append(formatText);
        Log.d("VideoEncoder", message.toString());
        // getAndSet makes only the first format change proceed; any later one throws.
        if (encoder.formatChanged.getAndSet(true)) {
            throw new IllegalStateException("format changed twice");
        } else {
            Muxer muxer = encoder.muxer;
            synchronized (((MultiMediaMuxer) muxer).lock) {
                // Muxer states 3 and 4 are logged as stopped or closed, and 2 as already started;
                // in these cases no track is added.
                if (((MultiMediaMuxer) muxer).state != 3 && ((MultiMediaMuxer) muxer).state != 4) {
                    if (((MultiMediaMuxer) muxer).state == 2) {
                        Log.e("MediaMuxerMul", "Already started, cannot add video track.");
                    } else {
                        // 绑定 videoTrackInfo
                        ((MultiMediaMuxer) muxer).videoTrack.addTrack(((MultiMediaMuxer) muxer).wrapper.addTrack(format));
                        // 设置 videoTrackFormat
                        Track videoTrack = ((MultiMediaMuxer) muxer).videoTrack;
                        videoTrack.format = format;
                        int trackIndex = videoTrack.getIndex();
                        String trackMessage = new StringBuilder(35).append("Video track getIndex(): ").append(trackIndex).toString();
                        Log.v("MediaMuxerMul", trackMessage);
                    }

                } else {
                    Log.e("MediaMuxerMul", "Already stopped or closed, cannot add video track.");
                }
            }

            // Runs after the lock is dropped, whether or not the track was added, as FormatChangeTask does.
            encoder.muxer.start();
            // skipTrackCallback suppresses the listener notification, but the muxer is still
            // started.
            if (!encoder.skipTrackCallback) {
                encoder.eventListener.onTrackAdded(TrackType.VIDEO, encoder.outputTimeUs);
            }

        }
    }
}
