package com.google.apps.tiktok.sync.impl.workmanager;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import unnamed.SyncManager;

/**
 * The background work that runs the synclets: the work scheduler enqueues it for one synclet and one
 * interval (the synclet's period, or the shorter one of a constraint, which the work waits for), and
 * the worker runs that synclet through the sync manager if the interval has passed since its last run.
 */
public final class SyncWorker extends ListenableWorker {
  /** The input: the synclet's name and the interval, in milliseconds. */
  public static final String SYNCLET = "synclet";
  public static final String INTERVAL_MS = "interval_ms";

  private final SyncManager syncManager;

  public SyncWorker(Context context, WorkerParameters params, SyncManager syncManager) {
    super(context, params);
    this.syncManager = syncManager;
  }

  @Override
  public ListenableFuture<Result> startWork() {
    return Futures.transform(
        syncManager.sync(getInputData().getString(SYNCLET), getInputData().getLong(INTERVAL_MS, 0)),
        done -> Result.success(),
        MoreExecutors.directExecutor());
  }
}
