/*
 * One worker of WorkerPoolExecutor, run on a thread from the pool's factory. Its loop polls the
 * shared queue and runs tasks; when the queue is empty it updates the pool's head, either claiming
 * a counted pending task and polling again, pushing its own node onto the idle stack and parking,
 * or exiting. finish counts down the pool's termination latch.
 */
package unnamed;

import android.os.Binder;

import java.util.concurrent.locks.LockSupport;

final class Worker implements Runnable {
   final WorkerPoolExecutor pool;
   final int index;
   /**
    * Spare nodes for idle-stack pushes, linked through their value fields; recycle keeps at most
    * five.
    */
   PoolNode spareNode;
   int spareCount;
   /**
    * 1 means work was handed over, 2 idle or parked, 3 stop; execute writes 1 and advanceState
    * writes 3 from other threads.
    */
   volatile int state;
   /**
    * Volatile copy of ticks, the count of tasks run while monitoring is on, for reading from other
    * threads.
    */
   volatile long publishedTicks;
   long ticks;
   volatile Thread runningThread;
   /**
    * Null until a thread runs this worker; execute and advanceState then start or finish the
    * worker instead of unparking it.
    */
   Thread thread;

   public Worker(WorkerPoolExecutor workerPool, int index) {
      this.pool = workerPool;
      this.state = 2;
      this.index = index;
   }

   private final void tick() {
      if (this.pool.monitoringEnabled) {
         this.ticks++;
         this.publishedTicks = this.ticks;
      }
   }

   public final void finish() {
      if (this.thread != null) {
         this.pool.activeWorkers.incrementAndGet();
      }
      this.thread = null;
      this.runningThread = null;
      this.state = 3;
      this.pool.terminationLatch.countDown();
   }

   public final void start2() {
      this.pool.threadFactory.newThread(this).start();
   }

   public final void recycle(PoolNode node) {
      if (this.spareCount < 5) {
         node.value = this.spareNode;
         node.index = this.index;
         this.spareNode = node;
         this.spareCount += 1;
      }
   }

   @Override
   public final void run() {
      this.runningThread = this.thread = Thread.currentThread();
      if (!this.pool.shutdownNowCalled.get()) {
         taskLoop:
         while (true) {
            PoolNode node = this.pool.queue.poll();
            if (node != null) {
               this.pool.releaseSlot();
               Runnable task = (Runnable)node.value;
               // The node is recycled only after its task is read, since recycle overwrites its
               // value.
               this.recycle(node);
               try {
                  try {
                     task.run();
                  } finally {
                     try {
                        // Runs after every task, even one that throws, and tick runs even if the
                        // flush itself throws.
                        Binder.flushPendingCommands();
                     } finally {
                        this.tick();
                     }
                  }
               } catch (RuntimeException | Error e) {
                  // Hand this worker to a new thread unless the pool was stopped, then let the failure through.
                  if (this.pool.shutdownNowCalled.get()) {
                     this.finish();
                  } else {
                     this.start2();
                  }
                  throw e;
               }
               // Clears an interrupt left by the task so it does not reach the next task or make
               // park return at once.
               Thread.interrupted();
               if (this.pool.stopRequested) {
                  break;
               }
               continue;
            }

            // Queue is empty. Action: 1 = claim a pending slot and poll again, 2 = park on the idle stack, 3 = exit.
            int action = 2;
            // Set before the node is pushed: once pushed, execute may pop it and write 1, which a
            // later write of 2 would erase.
            this.state = 2;
            WorkerPoolExecutor pool = this.pool;
            PoolNode idleNode = null;
            while (true) {
               PoolNode top = pool.head.get();
               if (top.value == WorkerPoolExecutor.SHUTDOWN_MARKER) {
                  // A shutdown marker's index counts unclaimed tasks; taking one moves head to the
                  // next lower drain node, and at zero the worker exits.
                  int count = top.index;
                  if (count == 0) {
                     action = 3;
                  } else {
                     if (!pool.head.compareAndSet(top, pool.drainNodes[count - 1])) {
                        continue;
                     }
                     if (idleNode != null) {
                        this.recycle(idleNode);
                     }
                     action = 1;
                  }
               } else {
                  int count = top.index;
                  if (top.value == WorkerPoolExecutor.DRAINING_MARKER && count > 0) {
                     if (!pool.head.compareAndSet(top, pool.countNodes[count - 1])) {
                        continue;
                     }
                     if (idleNode != null) {
                        this.recycle(idleNode);
                     }
                     action = 1;
                  } else {
                     // A node from an earlier failed push is kept, and a spare is reused when
                     // present, so retries allocate at most once.
                     if (idleNode == null) {
                        idleNode = this.spareNode;
                        if (idleNode == null) {
                           idleNode = new PoolNode(this.pool.countNodes[0], this.index);
                        } else {
                           this.spareNode = (PoolNode)idleNode.value;
                           this.spareCount--;
                        }
                     }
                     idleNode.value = top;
                     if (!pool.head.compareAndSet(top, idleNode)) {
                        continue;
                     }
                  }
               }

               if (action == 1) {
                  this.state = 1;
                  continue taskLoop;
               }
               if (action == 3) {
                  this.state = 3;
                  break taskLoop;
               }

               // Parked until execute() sets the state to 1 or shutdown sets it to 3.
               boolean interrupted = false;
               while (true) {
                  LockSupport.park(pool);
                  int current = this.state;
                  if (current == 1) {
                     if (interrupted) {
                        this.thread.interrupt();
                     }
                     continue taskLoop;
                  }
                  if (current == 2) {
                     // Thread.interrupted clears the flag so park blocks again instead of
                     // returning at once; the interrupt is restored before work resumes.
                     interrupted |= Thread.interrupted();
                  } else if (current == 3) {
                     break taskLoop;
                  }
               }
            }
         }
      }
      this.finish();
   }
}
