/*
 * Given an LSCoreManagerWrapper, answers the stored request's URI with a UriResponse built from
 * the request's priority, message, label, body and headers, then returns the unit value.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.UriResponse;

public final class WrapperUriResponder extends ArityFunction implements Transformer2 {
   public final UriRequestState request;

   public WrapperUriResponder(UriRequestState request) {
      super(1);
      this.request = request;
   }

   @Override
   public final Object transform(Object target) {
      // The argument must be an LSCoreManagerWrapper; any other type throws ClassCastException.
      LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper)target;
      String uri = this.request.getName();
      UriRequestState state = this.request;
      wrapper.provideUriResponse(uri, new UriResponse(state.getPriority(), state.getMessage(), state.getLabel(), state.getBody(), state.getHeaders()));
      return UnitValue2.INSTANCE;
   }
}
