package unnamed;

import java.util.List;

/**
 * The caption tracks of a video stream: one track for each caption format given, to which
 * H264SeiReader writes the captions that the stream's SEI messages carry.
 */
public final class OutputSource {
    public final List<RendererFormat> formats;
    public final TrackOutput[] outputs;

    public OutputSource(List<RendererFormat> formats) {
        this.formats = formats;
        this.outputs = new TrackOutput[formats.size()];
    }

    public final void createTracks(Decoder extractorOutput, IdGenerator idGenerator) {
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.generateNewId2();
            TrackOutput output = ((ExtractorOutputImpl) extractorOutput).track(idGenerator.getIdAsInt());
            RendererFormat format = formats.get(i);
            output.format(new RendererFormat(idGenerator.getId(), format.selectionFlags, -1, null, null,
                    format.sampleMimeType, -1, null, null, RendererFormat.OFFSET_SAMPLE_RELATIVE, -1, -1, -1f, 0, 1f,
                    null, -1, null, -1, -1, -1, 0, 0, format.language, format.accessibilityChannel));
            outputs[i] = output;
        }
    }
}
