package unnamed;

/** A shot that the processing pipelines take in; ShotProcessor2 is the kind the app makes. */
public interface ProcessingInput {}
