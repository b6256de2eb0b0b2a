/*
 * Fixed-size executor coordinated through one AtomicReference, head: either a stack of idle
 * workers' nodes (value is the next node, index the worker) ending at countNodes[0], or a marker
 * node, where countNodes[i] means no worker is idle and i queued tasks are unclaimed and
 * drainNodes[i] means shut down with i unclaimed. execute queues the task, then raises the count
 * or pops and wakes a worker; Worker undoes these steps when the queue is empty. Each worker's
 * thread starts on its first wake.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

public final class WorkerPoolExecutor extends AbstractExecutorService {
   public static final Object SHUTDOWN_MARKER;
   public static final Object DRAINING_MARKER;
   public final ThreadFactory threadFactory;
   public final boolean monitoringEnabled;
   private final boolean countingEnabled;
   /**
    * Set to Integer.MAX_VALUE, so execute just increments queuedTasks instead of running its
    * bounded compare-and-set loop.
    */
   private final int maxQueuedTasks;
   public final ConcurrentLinkedQueue<PoolNode> queue = new ConcurrentLinkedQueue<>();
   private final Worker[] workers;
   // Either the top of the idle-worker stack or a marker node whose index counts tasks not yet claimed by a worker.
   public final AtomicReference<PoolNode> head;
   /**
    * Index i holds a marker with count i for i from 0 to numThreads, so state changes reuse nodes
    * without allocating.
    */
   public final PoolNode[] countNodes;
   public final PoolNode[] drainNodes;
   public final AtomicInteger queuedTasks = new AtomicInteger();
   public final AtomicInteger idleWorkers = new AtomicInteger();
   public final AtomicInteger activeWorkers = new AtomicInteger();
   /**
    * Lets execute reject early once shutdown began; a call that misses it is still caught by the
    * SHUTDOWN_MARKER check on head.
    */
   private boolean shutdownStarted;
   /**
    * Set by shutdownNow after the queue is drained; workers check it after each task and exit.
    */
   public boolean stopRequested;
   public final AtomicBoolean shutdownNowCalled = new AtomicBoolean();
   public final CountDownLatch terminationLatch;

   static {
      SHUTDOWN_MARKER = new Object();
      DRAINING_MARKER = new Object();
   }

   public WorkerPoolExecutor(int numThreads, ThreadFactory factory) {
      if (numThreads <= 0) {
         throw new IllegalArgumentException(new StringBuilder(40).append("numThreads must be positive: ").append(numThreads).toString());
      } else {
         this.maxQueuedTasks = Integer.MAX_VALUE;
         this.threadFactory = factory;
         this.monitoringEnabled = true;
         this.countingEnabled = true;
         this.terminationLatch = new CountDownLatch(numThreads);
         PoolNode[] countArr = new PoolNode[numThreads + 1];
         PoolNode[] drainArr = new PoolNode[numThreads + 1];

         for (int i = 0; i < numThreads + 1; i++) {
            countArr[i] = new PoolNode(DRAINING_MARKER, i);
            drainArr[i] = new PoolNode(SHUTDOWN_MARKER, i);
         }

         this.countNodes = countArr;
         this.drainNodes = drainArr;
         Worker[] workerArr = new Worker[numThreads];
         PoolNode first = this.countNodes[0];

         // Builds the initial idle stack with worker numThreads-1 on top: for 2 threads, head is
         // node 1, then node 0, then countNodes[0].
         for (int i = 0; i < numThreads; i++) {
            first = new PoolNode(first, i);
            workerArr[i] = new Worker(this, i);
         }

         this.workers = workerArr;
         this.head = new AtomicReference<>(first);
      }
   }

   public final void releaseSlot() {
      if (this.countingEnabled) {
         this.queuedTasks.decrementAndGet();
      }
   }

   @Override
   public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.terminationLatch.await(timeout, unit);
   }

   @Override
   public final void execute(Runnable runnable) {
      if (runnable == null) {
         throw new NullPointerException();
      } else {
         boolean overflow = this.shutdownStarted;
         if (this.countingEnabled && !overflow) {
            if (this.maxQueuedTasks != Integer.MAX_VALUE) {
               while (true) {
                  int current = this.queuedTasks.get();
                  if (current == this.maxQueuedTasks) {
                     overflow = true;
                     break;
                  }

                  if (this.queuedTasks.compareAndSet(current, current + 1)) {
                     break;
                  }
               }
            } else {
               this.queuedTasks.incrementAndGet();
            }
         }

         if (overflow) {
            throw new RejectedExecutionException();
         } else {
            PoolNode task = new PoolNode(runnable, -1);
            // The task is queued before any worker is signalled, so a woken or claiming worker
            // will find it.
            this.queue.add(task);

            while (true) {
               PoolNode top = this.head.get();
               // No idle worker: raise the pending count, capped at the number of workers; with 3
               // workers and a count of 3 nothing changes and the task waits for a busy worker's
               // next poll.
               if (top.value == DRAINING_MARKER) {
                  int index = top.index;
                  int newIndex = Math.min(index + 1, this.workers.length);
                  if (newIndex != index) {
                     PoolNode newTop = this.countNodes[newIndex];
                     if (!this.head.compareAndSet(top, newTop)) {
                        continue;
                     }
                  }
                  break;
               } else {
                  if (top.value == SHUTDOWN_MARKER) {
                     // If the task can still be removed no worker took it, so its slot is released
                     // and it is rejected; otherwise a worker already holds it and it is accepted.
                     if (this.queue.remove(task)) {
                        this.releaseSlot();
                        throw new RejectedExecutionException();
                     }
                     break;
                  }

                  int index = top.index;
                  if (this.head.compareAndSet(top, (PoolNode)top.value)) {
                     Worker worker = this.workers[index];
                     Thread parked = worker.thread;
                     // State is written before unpark so the worker sees 1 when it wakes; a worker
                     // with no thread yet gets one started.
                     worker.state = 1;
                     if (parked != null) {
                        LockSupport.unpark(parked);
                     } else {
                        WorkerPoolExecutor workerPoolExecutor = worker.pool;
                        workerPoolExecutor.idleWorkers.incrementAndGet();
                        worker.start2();
                     }
                     break;
                  }
               }
            }
         }
      }
   }

   @Override
   public final boolean isShutdown() {
      return this.head.get().value == SHUTDOWN_MARKER;
   }

   @Override
   public final boolean isTerminated() {
      return this.terminationLatch.getCount() == 0L;
   }

   /**
    * Retries until head is a shutdown marker. A graceful shutdown from countNodes[i] keeps i in
    * drainNodes[i], so busy workers still claim queued tasks; from an idle stack, or with
    * interruptRunning, the count becomes 0. Each worker on a replaced stack gets state 3 and is
    * unparked, or finished directly if it never had a thread.
    */
   private final void advanceState(boolean interruptRunning) {
      this.shutdownStarted = true;

      while (true) {
         PoolNode head = this.head.get();
         if (head.value == SHUTDOWN_MARKER) {
            return;
         }

         PoolNode newHead;
         if (head.value == DRAINING_MARKER && !interruptRunning) {
            // For example, shutdown at countNodes[2] moves to drainNodes[2]; two claims bring it
            // to drainNodes[0], after which a worker that finds the queue empty exits.
            newHead = this.drainNodes[head.index];
         } else {
            newHead = this.drainNodes[0];
         }

         if (this.head.compareAndSet(head, newHead)) {
            while (head.value != DRAINING_MARKER) {
               Worker worker = this.workers[head.index];
               Thread parked = worker.thread;
               worker.state = 3;
               if (parked != null) {
                  LockSupport.unpark(parked);
               } else {
                  worker.finish();
               }

               head = (PoolNode)head.value;
            }
         }
      }
   }

   @Override
   public final void shutdown() {
      this.advanceState(false);
   }

   @Override
   public final List<Runnable> shutdownNow() {
      this.advanceState(true);
      ArrayList<Runnable> result = new ArrayList<>();
      // Only the first call drains the queue and returns the unrun tasks, releasing their slots;
      // later calls return an empty list.
      if (this.shutdownNowCalled.compareAndSet(false, true)) {
         while (true) {
            PoolNode task = this.queue.poll();
            if (task == null) {
               // Set only once the queue is empty; then every thread still running a task is
               // interrupted.
               this.stopRequested = true;
               Worker[] workers = this.workers;
               int i = 0;

               for (int len = workers.length; i < len; i++) {
                  Thread running = workers[i].runningThread;
                  if (running != null) {
                     running.interrupt();
                  }
               }
               break;
            }

            this.releaseSlot();
            result.add((Runnable)task.value);
         }
      }

      return result;
   }
}
