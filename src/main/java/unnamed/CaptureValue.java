package unnamed;

/** A capture result that is handed around as a value of the capture pipeline. */
public interface CaptureValue extends CaptureResultView {}
