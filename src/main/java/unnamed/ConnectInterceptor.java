/*
 * Acquires a pooled connection through the chain's ConnectionAllocation and builds an HTTP/2 or
 * HTTP/1 stream on it. It then records that stream as the allocation's codec and passes request,
 * allocation, stream and connection to the next chain step. Any IOException while finding the
 * connection or building the stream is rethrown as RouteException.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Finds a connection for the request and sets the exchange's stream on it.
 */
public final class ConnectInterceptor implements Interceptor {
   public final NetworkClient client;

   public ConnectInterceptor(NetworkClient client) {
      this.client = client;
   }

   @Override
   public final HttpResponse2 intercept(CallChain chain) throws IOException {
      OkRequest request = chain.request;
      ConnectionAllocation exchange = chain.allocation;

      // check GET method
      boolean notGet;
      // notGet is true for every method other than GET, and it is the only flag passed to find.
      if (!request.method.equals("GET")) {
         notGet = true;
      } else {
         notGet = false;
      }

      NetworkClient client = this.client;
      boolean retryOnConnectionFailure = client.retryOnConnectionFailure;
      HttpStream stream;
      try {
         PooledConnection connection = exchange.find(notGet);
         Http2Connection http2Connection = connection.http2Connection;
         // A connection that carries an HTTP/2 session gets an Http2Stream. Otherwise the socket
         // read timeout is set to 10000 ms, and an Http1Stream works directly on the connection's
         // source and sink.
         if (http2Connection != null) {
            stream = new Http2Stream(exchange, http2Connection);
         } else {
            connection.socket.setSoTimeout(10000);
            Timeout sourceTimeout = connection.source.timeout();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            sourceTimeout.setTimeout(unit);
            connection.sink.timeout().setTimeout(unit);
            stream = new Http1Stream(client, exchange, connection.source, connection.sink);
         }
         // The codec is written while holding exchange.lock.
         synchronized (exchange.lock) {
            exchange.codec = stream;
         }
      } catch (IOException e) {
         throw new RouteException(e);
      }

      PooledConnection connection;
      // The connection passed on is read again from the allocation, under the exchange's monitor,
      // rather than taken from the local found earlier.
      synchronized (exchange) {
         connection = exchange.connection;
      }

      return chain.proceed(request, exchange, stream, connection);
   }
}
