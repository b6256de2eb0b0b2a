package unnamed;

/**
 * Lifecycle2 callbacks for a request being scheduled, cancelled or completed, each passed its
 * headers.
 */
public interface TaskCallbacks extends Lifecycle2 {
   void onCancelled(ResponseSource request, Headers options);

   void onCompleted(Headers options);

   void onScheduled(ResponseSource request, RpcProgress callback, Headers options);
}
