/*
 * Produces a result-code future without any input, unlike ResultProvider, which takes an event.
 */
package unnamed;

public interface ResultSource {
  ktv<ResultCode> produceResult();
}
