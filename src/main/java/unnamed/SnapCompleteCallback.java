/*
 * After a snap bitmap save finishes, sets mode 5 on the PreviewGenerator's event logger and passes
 * the pipeline result through unchanged.
 */
package unnamed;

public final class SnapCompleteCallback implements kah {
    public final PreviewGenerator previewGenerator;

    public SnapCompleteCallback(PreviewGenerator previewGenerator) {
        this.previewGenerator = previewGenerator;
    }

    @Override
    public final Object a(Object input) {
        PreviewGenerator previewGenerator = this.previewGenerator;
        ImageProcessingPipelineResult result = (ImageProcessingPipelineResult) input;
        previewGenerator.shotEventLogger.setMode(5);
        return result;
    }
}
