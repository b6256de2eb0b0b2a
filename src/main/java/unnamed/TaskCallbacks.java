package unnamed;

public interface TaskCallbacks extends Lifecycle2 {
   void onCancelled(ResponseSource request, TaskOptions options);

   void onCompleted(TaskOptions options);

   void onScheduled(ResponseSource request, TaskSpec callback, TaskOptions options);
}
