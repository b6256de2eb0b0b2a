package com.google.android.libraries.phenotype.client.stable;

import java.util.concurrent.Executors;
import unnamed.ExecutorHelper;
import unnamed.ListeningExecutor;

/**
 * Where the work of a flag update (Phenotype's update broadcast) runs: a is the one background
 * executor that such work shares, a single thread that takes its tasks in order.
 */
public final class PhenotypeUpdateBackgroundBroadcastReceiver {
  public static final ListeningExecutor a =
      ExecutorHelper.listeningDecorator(Executors.newSingleThreadScheduledExecutor());

  private PhenotypeUpdateBackgroundBroadcastReceiver() {}
}
