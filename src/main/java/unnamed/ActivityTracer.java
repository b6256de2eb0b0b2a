/*
 * Every public method here only passes a fixed callback name to section, so all of them open a
 * section the same way and differ only in its name. The returned TraceScope is the caller's to
 * close, as with the try block in ActivityDelegate, which builds its section names from the
 * activity's simple name and the event in the same way.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the trace section that each lifecycle callback of an activity runs in, named after the
 * activity's class and the callback; the activity closes it when the callback returns.
 */
public final class ActivityTracer {
  private final Activity activity;

  public ActivityTracer(Activity activity) {
    this.activity = activity;
  }

  /**
   * Uses the runtime class, not a declared one, so an activity class named CameraActivity gets the
   * section "CameraActivity.onPause" from traceOnPause.
   */
  private TraceScope section(String callback) {
    return TraceContext.beginSection(activity.getClass().getSimpleName() + "." + callback);
  }

  public TraceScope traceOnCreate() {
    return section("onCreate");
  }

  public TraceScope traceOnPostCreate() {
    return section("onPostCreate");
  }

  public TraceScope traceOnStart() {
    return section("onStart");
  }

  public TraceScope traceOnResume() {
    return section("onResume");
  }

  public TraceScope traceOnPostResume() {
    return section("onPostResume");
  }

  public TraceScope traceOnPause() {
    return section("onPause");
  }

  public TraceScope traceOnStop() {
    return section("onStop");
  }

  public TraceScope traceOnDestroy() {
    return section("onDestroy");
  }

  public TraceScope traceOnSaveInstanceState() {
    return section("onSaveInstanceState");
  }

  public TraceScope traceOnActivityResult() {
    return section("onActivityResult");
  }

  public TraceScope traceOnRequestPermissionsResult() {
    return section("onRequestPermissionsResult");
  }

  public TraceScope traceOnBackPressed() {
    return section("onBackPressed");
  }

  public TraceScope traceOnNavigateUp() {
    return section("onNavigateUp");
  }

  public TraceScope traceOnCreatePanelMenu() {
    return section("onCreatePanelMenu");
  }

  public TraceScope traceOnOptionsItemSelected() {
    return section("onOptionsItemSelected");
  }

  /**
   * The intent is not part of the name, so every new intent opens a section with the same name.
   */
  public TraceScope traceOnNewIntent(Intent intent) {
    return section("onNewIntent");
  }
}
