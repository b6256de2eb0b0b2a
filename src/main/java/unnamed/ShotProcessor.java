/*
 * Contract for processing one captured shot: process takes its PreCaptureProperty and returns a
 * ktv of ProcessingResult.
 */
package unnamed;

public interface ShotProcessor {
  ktv<ProcessingResult> process(PreCaptureProperty shot);
}
