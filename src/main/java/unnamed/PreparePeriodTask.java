/*
 * A runnable whose job is fixed at construction. The one-argument form hands the target to its
 * callback's inject method unless the target was released. The two-argument form prepares the
 * target: once the source is ready, a seekable source exists and every sample queue has a format,
 * it builds one single-format track group per queue and folds stream header metadata and bitrate
 * into the formats. It then decides liveness, stores the track state and notifies the source
 * listener and then the callback.
 */
package unnamed;

import java.util.List;

public final class PreparePeriodTask implements Runnable {
    public final ExtractorOutputImpl target;
    /**
     * 0 selects the inject branch and any other value selects the prepare branch; only the
     * constructors set it.
     */
    private int phase;

    public PreparePeriodTask(ExtractorOutputImpl manifestLoadable) {
        target = manifestLoadable;
    }

    public PreparePeriodTask(ExtractorOutputImpl manifestLoadable, byte[] bytes) {
        phase = 1;
        target = manifestLoadable;
    }

    @Override
    public final void run() {
        switch (this.phase) {
            case 0: {
                ExtractorOutputImpl extractorOutputImpl = this.target;
                // Once the target is released the callback is skipped, so a run after release does
                // nothing.
                if (!extractorOutputImpl.released) {
                    MembersInjector membersInjector = extractorOutputImpl.callback;
                    membersInjector.inject(extractorOutputImpl);
                }
                return;
            }
            default: {
                ExtractorOutputImpl extractorOutputImpl = this.target;
                SeekableSource seekableSource = extractorOutputImpl.seekableSource;
                // Any missing precondition ends the run with nothing changed, and the prepared
                // check turns a repeat run after success into a no-op.
                if (extractorOutputImpl.released) return;
                if (extractorOutputImpl.prepared) return;
                if (!extractorOutputImpl.sourceReady) return;
                if (seekableSource == null) return;
                // Every track must have reported its format before preparing
                for (TrackSampleQueue sampleQueue : extractorOutputImpl.sampleQueues) {
                    RendererFormat rendererFormat;
                    // The format fields are read under the queue's lock; a queue with
                    // upstreamFormatRequired set counts as having no format yet, even when
                    // upstreamFormat is non-null.
                    synchronized (sampleQueue) {
                        rendererFormat = sampleQueue.upstreamFormatRequired ? null : sampleQueue.upstreamFormat;
                    }
                    if (rendererFormat == null) {
                        return;
                    }
                }
                ConditionFlag condition = extractorOutputImpl.condition;
                // Marks the condition closed under its own lock before any track groups are built;
                // this method does not reopen it.
                synchronized (condition) {
                    condition.isOpen = false;
                }
                int trackCount = extractorOutputImpl.sampleQueues.length;
                // Both arrays are indexed like sampleQueues, so the group and the audio/video flag
                // at k describe queue k.
                FormatGroup[] trackGroups = new FormatGroup[trackCount];
                boolean[] trackIsAudioVideo = new boolean[trackCount];
                extractorOutputImpl.durationUs = seekableSource.getDurationUs();
                for (int k = 0; k < trackCount; k++) {
                    TrackSampleQueue sampleStream = extractorOutputImpl.sampleQueues[k];
                    RendererFormat format;
                    synchronized (sampleStream) {
                        if (sampleStream.upstreamFormatRequired) {
                            format = null;
                        } else {
                            format = sampleStream.upstreamFormat;
                        }
                    }
                    // The earlier loop returned unless every queue had a format, so format is
                    // expected to be non-null here.
                    String mimeType = format.sampleMimeType;
                    boolean isAudio = MimeTypeUtil.isAudio(mimeType);
                    // A track counts as audio/video when its sample MIME type is audio or, failing
                    // that, video; this loop only raises hasAudioOrVideo by ORing in each track.
                    boolean isAudioVideo = isAudio;
                    if (!isAudio) {
                        isAudioVideo = MimeTypeUtil.isVideo(mimeType);
                    }
                    trackIsAudioVideo[k] = isAudioVideo;
                    extractorOutputImpl.hasAudioOrVideo |= isAudioVideo;
                    StreamHeaders headers = extractorOutputImpl.streamHeaders;
                    // When stream headers are present they change formats in two ways: they are
                    // attached as a metadata entry to audio and metadata tracks, and they supply a
                    // bitrate to audio formats.
                    if (headers != null) {
                        if (isAudio || extractorOutputImpl.trackIds[k].isMetadataTrack) {
                            EntryArray metadata = format.metadata;
                            EntryArray newMetadata;
                            if (metadata == null) {
                                // With no existing metadata, a new one-entry array holding the
                                // headers is built; otherwise the headers are appended to the
                                // existing entries.
                                MetadataEntry[] contents = {headers};
                                newMetadata = new EntryArray(contents);
                            } else {
                                newMetadata = metadata.append(headers);
                            }
                            format = format.copyWith(format.drmInitData, newMetadata);
                        }
                        // The header bitrate replaces the format's only when the format's is -1
                        // and the header's is not; for example, format -1 and header 128000 yields
                        // 128000.
                        if (isAudio && format.bitrate == -1) {
                            int bitrate = headers.bitrate;
                            if (bitrate != -1) {
                                String id = format.id;
                                String label = format.label;
                                int selectionFlags = format.selectionFlags;
                                int roleFlags = format.roleFlags;
                                String codecs = format.codecs;
                                EntryArray metadata = format.metadata;
                                String containerMimeType = format.containerMimeType;
                                String sampleMimeType = format.sampleMimeType;
                                int maxInputSize = format.maxInputSize;
                                List initializationData = format.initializationData;
                                SortedPayloadCollection drmInitData = format.drmInitData;
                                long subsampleOffsetUs = format.subsampleOffsetUs;
                                int width = format.width;
                                int height = format.height;
                                float frameRate = format.frameRate;
                                int rotationDegrees = format.rotationDegrees;
                                float pixelWidthHeightRatio = format.pixelWidthHeightRatio;
                                byte[] projectionData = format.projectionData;
                                int stereoMode = format.stereoMode;
                                ColorInfo colorInfo = format.colorInfo;
                                int channelCount = format.channelCount;
                                int sampleRate = format.sampleRate;
                                int pcmEncoding = format.pcmEncoding;
                                int encoderDelay = format.encoderDelay;
                                int encoderPadding = format.encoderPadding;
                                String language = format.language;
                                int accessibilityChannel = format.accessibilityChannel;
                                Class<?> cryptoType = format.cryptoType;
                                // Rebuilds the format field by field with only the bitrate
                                // changed; metadata here is the copy made above when the track
                                // received the header entry.
                                format = new RendererFormat(id, label, selectionFlags, roleFlags, bitrate, codecs, metadata,
                                        containerMimeType, sampleMimeType, maxInputSize, initializationData, drmInitData,
                                        subsampleOffsetUs, width, height, frameRate, rotationDegrees, pixelWidthHeightRatio,
                                        projectionData, stereoMode, colorInfo, channelCount, sampleRate, pcmEncoding,
                                        encoderDelay, encoderPadding, language, accessibilityChannel, cryptoType);
                            }
                        }
                    }
                    RendererFormat[] formats = {format};
                    trackGroups[k] = new FormatGroup(formats);
                }
                boolean live;
                // Live needs both an unknown content length (-1) and this exact duration value
                // from the source; if either one differs, the content is not live.
                if (extractorOutputImpl.contentLength == -1L && seekableSource.getDurationUs() == -9223372036854775807L) {
                    live = true;
                } else {
                    live = false;
                }
                extractorOutputImpl.isLive = live;
                extractorOutputImpl.dataType = live ? 7 : 1;
                ItemArray trackGroupArray = new ItemArray(trackGroups);
                // The track state bundles the seekable source, the groups and the audio/video
                // flags, all in queue order.
                extractorOutputImpl.trackState = new BufferState(seekableSource, trackGroupArray, trackIsAudioVideo);
                // prepared is set before the listeners run, so a rerun of this task during those
                // calls returns at the prepared check.
                extractorOutputImpl.prepared = true;
                SourceInfoListener fildesMediaSource = extractorOutputImpl.sourceListener;
                long durationUs = extractorOutputImpl.durationUs;
                // The source listener is cast to FileDescriptorMediaSource, so a listener of any
                // other type fails here with ClassCastException.
                boolean seekable = seekableSource.isSeekable();
                boolean isLive = extractorOutputImpl.isLive;
                ((FileDescriptorMediaSource) fildesMediaSource).refreshIfChanged(durationUs, seekable, isLive);
                EventListener eventDispatcher = extractorOutputImpl.callback;
                // The callback is notified last, after the listener has received the duration,
                // seekability and liveness.
                eventDispatcher.onEvent(extractorOutputImpl);
                return;
            }
        }
    }
}
