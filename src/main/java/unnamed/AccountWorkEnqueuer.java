/*
 * Checks a work spec's tags against two reserved patterns, adds a tag naming the worker taken from
 * the class-to-name map, and turns the result into a work request that always runs
 * TikTokListenableWorker. A spec with a unique value goes through enqueueUniqueWork under that
 * value's accountId; any other spec goes through enqueue. In both cases WorkResultFunction maps
 * the work manager's result future to the request id, so callers receive the UUID of the request
 * built here.
 */
package unnamed;

import com.google.apps.tiktok.contrib.work.TikTokListenableWorker;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Enqueues {@link WorkSpec}s on the work manager as {@link TikTokListenableWorker} requests,
 * rejecting tags reserved for internal use.
 */
public final class AccountWorkEnqueuer implements WorkEnqueuer {

  private final TikTokWorkManager workManager;
  private final Map<Class<? extends WorkProvider>, String> workerClassNames;
  /**
   * Under matches(), rejects the exact tag tiktok_account_work and any tag starting with unique_
   * or account_id_.
   */
  private final Pattern accountTagPattern = Pattern.compile("^(tiktok_account_work$|unique_|account_id_).*");
  /**
   * Rejects tags starting with TikTokWorker# or tiktok_, a set that also covers
   * tiktok_account_work.
   */
  private final Pattern workerTagPattern = Pattern.compile("^(TikTokWorker#|tiktok_).*");

  public AccountWorkEnqueuer(TikTokWorkManager workManager, Map<Class<? extends WorkProvider>, String> workerClassNames) {
    this.workManager = workManager;
    this.workerClassNames = workerClassNames;
  }

  @Override
  public final ListenableFuture2<UUID> enqueue(WorkSpec workSpec) {
    // Every tag is checked against the account pattern before any is checked against the worker
    // pattern, so a spec holding both kinds gets the account message; an empty tag set passes both
    // loops.
    Iterator tagIterator = workSpec.tags.iterator();
    while (tagIterator.hasNext()) {
      String tag = (String) tagIterator.next();
      if (accountTagPattern.matcher(tag).matches()) {
        String sb = "Tag " + tag + " is reserved by AccountWorkManager.";
        throw new ReservedTagException(sb);
      }
    }

    // This check runs before the worker tag is added, because that added tag itself matches this
    // pattern.
    Iterator workerTagIterator = workSpec.tags.iterator();
    while (workerTagIterator.hasNext()) {
      String tag = (String) workerTagIterator.next();
      if (!workerTagPattern.matcher(tag).matches()) {
        continue;
      }
      String sb = "Tag " + tag + " is reserved by TikTokWorkManager.";
      throw new ReservedTagException(sb);
    }

    Class workerClass = workSpec.workerClass;
    String workerName = workerClassNames.get(workerClass);

    // These calls throw NullPointerException for a null worker class, or for a class missing from
    // workerClassNames, before anything is enqueued.
    workerClass.toString();
    workerName.toString();

    // Example: a class mapped to sync yields the tag TikTokWorker#sync, which is merged with the
    // caller's tags on the rebuilt spec.
    kez workerTags = kez.of("TikTokWorker#" + workerName);
    WorkSpecBuilder workSpecBuilder = new WorkSpecBuilder(workSpec);
    MergedTagList mergedTags = new MergedTagList(workSpec.tags, workerTags);
    workSpecBuilder.addTags(mergedTags);
    WorkSpec disguisedWorkSpec = workSpecBuilder.build();

    Preconditions.checkArgument(true);
    ListenableFuture2 workResultFuture;
    WorkRequest workRequest;

    if (!disguisedWorkSpec.unique.isPresent()) {
      Preconditions.checkArgument(true);
      boolean isUniqueMissing = !disguisedWorkSpec.unique.isPresent();
      Preconditions.checkArgument(isUniqueMissing);

      // The rebuilt spec is the one turned into a request, so the request's tags include the
      // worker-name tag.
      workRequest = buildWorkRequest(disguisedWorkSpec);
      workResultFuture = ((EnqueueOperation) this.workManager.enqueue(workRequest)).result;

      WorkResultFunction workResultFunctionInstance = new WorkResultFunction(workRequest, null);
      ListenableFuture2 transformedFuture = Futures2.transform(workResultFuture, workResultFunctionInstance, DirectExecutor.INSTANCE);
      return transformedFuture;
    }

    Preconditions.checkArgument(true);
    Preconditions.checkArgument(disguisedWorkSpec.unique.isPresent());
    workRequest = buildWorkRequest(disguisedWorkSpec);
    TikTokWorkManager tikTokWorkManager = this.workManager;
    // The unique work name is the accountId field of the unique value.
    String uniqueWorkName = ((AccountWorkSpec) disguisedWorkSpec.unique.get()).accountId;
    AccountWorkSpec uniqueSpec = (AccountWorkSpec) disguisedWorkSpec.unique.get();
    List<WorkRequest> workRequests = Collections.singletonList(workRequest);
    workResultFuture = ((EnqueueOperation) tikTokWorkManager.enqueueUniqueWork(uniqueWorkName, workRequests)).result;
    Function2 workResultFunction = new WorkResultFunction(workRequest);
    return Futures2.transform(workResultFuture, workResultFunction, DirectExecutor.INSTANCE);
  }

  private static <TypeT extends WorkProvider> WorkRequest buildWorkRequest(WorkSpec<TypeT> workSpec) {
    Preconditions.checkArgument(true);
    // The request always names TikTokListenableWorker; the actual worker is identified through the
    // TikTokWorker# tag.
    WorkRequestBuilder orig = new WorkRequestBuilder(TikTokListenableWorker.class);

    Constraints constraints = workSpec.constraints;
    orig.workSpec.constraints = constraints;

    // Example: 5 SECONDS becomes 5000 ms. TimeUnit.toMillis saturates at Long.MAX_VALUE on
    // overflow, and the next check rejects that value.
    long initialDelayMillis = workSpec.initialDelay.timeUnit.toMillis(workSpec.initialDelay.duration);
    orig.workSpec.initialDelay = initialDelayMillis;

    // Rejects any delay at least as large as Long.MAX_VALUE minus the current time, since adding
    // it to the current time would overflow a long.
    if (Long.MAX_VALUE - System.currentTimeMillis() <= orig.workSpec.initialDelay) {
      throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
    }

    orig.workSpec.inputData = workSpec.inputData;

    Iterator tagIterator = workSpec.tags.iterator();
    while (tagIterator.hasNext()) {
      orig.addTag((String) tagIterator.next());
    }

    return orig.build();
  }
}
