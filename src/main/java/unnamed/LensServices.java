/*
 * Joins three interfaces into one type and adds no methods of its own.
 */
package unnamed;

public interface LensServices extends PipelineBinder, StreamHost, LensInput
{

}
