/*
 * Checks that the futures mixin holds back callback outcomes while its lifecycle is below STARTED
 * and hands them over once it starts. A hand-built LifecycleRegistry stands in for the host and
 * begins at CREATED, and the mixin runs its callbacks on a direct executor. Every Recorder appends
 * to one shared list, so the assertions see a single ordering across both callbacks. After
 * DESTROYED, a new listen still reports pending, but its completed value is never added to the
 * list.
 */
package com.google.apps.tiktok.concurrent.futuresmixin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.FutureKey;
import unnamed.FutureResult;
import unnamed.FuturesCallback;

@RunWith(RobolectricTestRunner.class)
public final class FuturesMixinImplTest {
  /**
   * Shared by every Recorder so the assertions read one ordering of pending, success and failure
   * events across callbacks.
   */
  private final List<String> told = new ArrayList<>();

  private final class Recorder implements FuturesCallback<Integer, String> {
    @Override
    public void onPending(Integer key) {
      told.add("pending " + key);
    }

    @Override
    public void onSuccess(Integer key, String value) {
      told.add("success " + key + " " + value);
    }

    @Override
    public void onFailure(Integer key, Throwable error) {
      told.add("failure " + key + " " + error.getMessage());
    }
  }

  @Test
  public void holdsOutcomesUntilTheHostStartsAndTellsTheRegisteredCallback() {
    // The registry's provider and the owner refer to each other, so a one-slot array lets the
    // owner be assigned after the registry that reads it is built.
    LifecycleOwner[] owner = new LifecycleOwner[1];
    LifecycleRegistry lifecycle = new LifecycleRegistry(() -> owner[0].getLifecycle());
    owner[0] = () -> lifecycle;
    // Starting at CREATED keeps the host below STARTED, so outcomes are held rather than
    // delivered.
    lifecycle.setCurrentState(Lifecycle.State.CREATED);
    FuturesMixinImpl mixin =
        new FuturesMixinImpl(() -> owner[0], lifecycle, MoreExecutors.directExecutor());
    Recorder registered = new Recorder();
    mixin.registerCallback(registered);

    SettableFuture<String> ok = SettableFuture.create();
    SettableFuture<String> failed = SettableFuture.create();
    // Key 1 goes to an unregistered Recorder and key 2 to the registered one; both report pending
    // at once.
    mixin.listen(FutureResult.of(ok), FutureKey.of(1), new Recorder());
    mixin.listen(FutureResult.of(failed), FutureKey.of(2), registered);
    ok.set("done");
    failed.setException(new IllegalStateException("broken"));
    // Both futures are complete and the looper is drained, yet only the pending calls appear,
    // because the host has not started.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("pending 1", "pending 2"), told);

    // Reaching STARTED delivers the held outcomes synchronously: success for key 1, then failure
    // for key 2 with the exception's message.
    lifecycle.setCurrentState(Lifecycle.State.STARTED);
    assertEquals(List.of("pending 1", "pending 2", "success 1 done", "failure 2 broken"), told);

    // Once destroyed, the value set on key 3 never reaches the list, so pending stays the last
    // entry.
    lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    SettableFuture<String> late = SettableFuture.create();
    mixin.listen(FutureResult.of(late), FutureKey.of(3), registered);
    late.set("late");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("pending 3", told.get(told.size() - 1));
  }
}
