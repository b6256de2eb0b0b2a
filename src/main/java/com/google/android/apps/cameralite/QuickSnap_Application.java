/*
 * Runs the application's onCreate by first forcing ZLog's class initialization and then calling
 * the base onCreate. When tracing is enabled, the base call is wrapped in a timed trace and a
 * scope named Application.onCreate.
 */
package com.google.android.apps.cameralite;

import com.ZLog;

import unnamed.ApplicationEntryPoint;
import unnamed.ExecutorHelper;
import unnamed.QuickSnapApplicationBase;
import unnamed.QuickSnapComponent;
import unnamed.Trace;
import unnamed.TraceContext;
import unnamed.TraceScope;
import unnamed.TraceSpan;
import unnamed.TracingUtil;
import unnamed.Traceable;

public final class QuickSnap_Application extends QuickSnapApplicationBase {
  public QuickSnapComponent component;

  @Override
  public final void onCreate() {
    ZLog.run();
    if (TracingUtil.isTracingEnabled()) {
      long id = Trace.generateId();
      long rootId = Trace.deriveId(id);
      Traceable span = ExecutorHelper.getComponent(this, ApplicationEntryPoint.class).getTracer().startTimedTrace(rootId, id);
      try {
        TraceContext.initialize();
        TraceScope scope = TraceContext.beginScope("Application.onCreate");
        // The scope is closed on both paths; a close failure during an exception is added as
        // suppressed, so the original exception is the one rethrown.
        try {
          super.onCreate();
        } catch (Throwable th) {
          try {
            scope.close();
          } catch (Throwable th2) {
            th.addSuppressed(th2);
          }
          throw th;
        }
      scope.close();
      } catch (Throwable th3) {
        try {
          TraceContext.end((TraceSpan) span);
        } catch (Throwable th4) {
          th3.addSuppressed(th4);
        }
        throw th3;
      }
      TraceContext.end((TraceSpan) span);
      // Returning here keeps the base onCreate from running a second time below.
      return;
    }
    super.onCreate();
  }
}
