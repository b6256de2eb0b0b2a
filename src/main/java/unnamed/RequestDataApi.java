/*
 * Declares one traced call that returns its ResourceBody as a PendingResult.
 */
package unnamed;

public interface RequestDataApi {
	@TraceMethod
	PendingResult<ResourceBody> requestData();
}
