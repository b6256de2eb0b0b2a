package unnamed;

import java.io.IOException;

/** One stage of a call: it reads the chain's request and returns the response, usually by proceeding down the chain. */
public interface Interceptor {
    HttpResponse2 intercept(CallChain chain) throws IOException;
}
