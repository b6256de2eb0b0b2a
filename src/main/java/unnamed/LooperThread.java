/*
 * Thread that prepares an Android Looper, wakes threads waiting on its monitor once the looper
 * exists, sets its priority to 10, and then runs the message loop.
 */
package unnamed;

import android.os.Looper;

public final class LooperThread extends Thread {
   public final int threadPriority;

   public LooperThread(String name) {
      super((ThreadGroup)null, (Runnable)null, name, 0L);
      this.threadPriority = 10;
   }

   @Override
   public final void run() {
      android.os.Process.myTid();
      Looper.prepare();
      synchronized(this) {
         Looper.myLooper();
         this.notifyAll();
      }

      android.os.Process.setThreadPriority(this.threadPriority);
      Looper.loop();
   }
}
