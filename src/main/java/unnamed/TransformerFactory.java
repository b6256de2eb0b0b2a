package unnamed;

/** Makes the stage that remote calls go through, for the given options (a MaxCountOptions). */
public interface TransformerFactory {
    ProcessorStage processorFor(Object options);

    TransformerStage transformerFor(Object options);
}
