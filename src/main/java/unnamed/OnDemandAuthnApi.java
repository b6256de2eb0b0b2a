/*
 * Declares one call to /static/on_demand that carries an authn request header and emits a
 * ResourceBody through Observable2.
 */
package unnamed;

public interface OnDemandAuthnApi {
	@RequestPath(value = "/static/on_demand")
	@RequestHeader(value = "__request_authn: req_token")
	Observable2<ResourceBody> requestOnDemand();
}
