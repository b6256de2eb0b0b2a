package unnamed;

/**
 * The trace of one fragment's lifecycle callbacks. A callback that runs at once opens a section
 * (enter: k() and its other names), which TraceContext.h() closes when the callback returns; the span
 * that was current then is kept (c and its other names). A callback that the framework runs later
 * opens a section scope (a(), d() and their other names) and resumes the kept span inside it
 * (e(span) and its other names); closing the scope gives back the span that was current before.
 */
public class FragmentTrace {
  final Object fragment;
  /** The span of the fragment's last traced callback, which later callbacks resume. */
  public TraceSpan c;
  public TraceSpan savedTrace;
  public TraceSpan pendingTrace;
  public TraceSpan currentTrace;
  public TraceSpan traceState;
  public TraceSpan savedState;
  public TraceSpan token;
  public TraceSpan state;
  public TraceSpan parent;
  public TraceSpan activeTrace;
  public TraceSpan activeSpan;
  public TraceSpan currentState;
  public TraceSpan traceInfo;
  public TraceSpan parentTrace;
  public TraceSpan current;
  public TraceSpan trace;
  /** The fragment's view, once created. */
  public android.view.View b;

  public FragmentTrace(Object fragment) {
    this.fragment = fragment;
  }

  private String name(String callback) {
    return fragment.getClass().getSimpleName() + "#" + callback;
  }

  private void keep(TraceSpan span) {
    c = span;
    savedTrace = span;
    pendingTrace = span;
    currentTrace = span;
    traceState = span;
    savedState = span;
    token = span;
    state = span;
    parent = span;
    activeTrace = span;
    activeSpan = span;
    currentState = span;
    traceInfo = span;
    parentTrace = span;
    current = span;
    trace = span;
  }

  /** Opens the section of a callback that runs at once, and keeps the span that is current. */
  public final TraceScope k() {
    TraceSpan current = TraceContext.current();
    if (current != null) {
      keep(current);
    }
    return TraceContext.beginSpan(name("callback"));
  }

  public final TraceScope enterCallback() {
    return k();
  }

  public final TraceScope beginSpan() {
    return k();
  }

  public final TraceScope beginTrace() {
    return k();
  }

  public final TraceScope startSpan() {
    return k();
  }

  public final TraceScope startTrace() {
    return k();
  }

  public final TraceScope checkThread() {
    return k();
  }

  public final TraceScope verify() {
    return k();
  }

  public final TraceScope ensureThread() {
    return k();
  }

  public final TraceScope start() {
    return k();
  }

  public final TraceScope enter() {
    return k();
  }

  public final TraceScope begin() {
    return k();
  }

  public final TraceScope resume() {
    return k();
  }

  /** Opens the section of a callback that carries a number (a request code, a level). */
  public final TraceScope g(int value) {
    return k();
  }

  public final TraceScope setTraceState(int value) {
    return g(value);
  }

  public final TraceScope startTraceFor(int value) {
    return g(value);
  }

  public final TraceScope setPhase(int value) {
    return g(value);
  }

  /** Makes span (the kept span) current inside a scope; nothing changes when none was kept. */
  public final void e(TraceSpan span) {
    if (span != null) {
      TraceContext.setCurrent(span);
    }
  }

  public final void resumeTrace(TraceSpan span) {
    e(span);
  }

  public final void restore(TraceSpan span) {
    e(span);
  }

  public final void restoreTrace(TraceSpan span) {
    e(span);
  }

  public final void restoreState(TraceSpan span) {
    e(span);
  }

  public final void attachTrace(TraceSpan span) {
    e(span);
  }

  public final void enter(TraceSpan span) {
    e(span);
  }

  public final void record(TraceSpan span) {
    e(span);
  }

  public final void finish(TraceSpan span) {
    e(span);
  }

  public final void setParent(TraceSpan span) {
    e(span);
  }

  public final void resume(TraceSpan span) {
    e(span);
  }

  public final void dispatchState(TraceSpan span) {
    e(span);
  }

  public final TraceScope a() {
    return TraceContext.beginSpan(name("onResume"));
  }

  public final TraceScope beginResumeSection() {
    return a();
  }

  public final TraceScope traceResume() {
    return a();
  }

  public final TraceScope traceOnResume() {
    return a();
  }

  public final TraceScope beginResumeTrace() {
    return a();
  }

  public final TraceScope b() {
    return TraceContext.beginSpan(name("onDestroy"));
  }

  public final TraceScope c() {
    return TraceContext.beginSpan(name("onDetach"));
  }

  public final TraceScope beginDestroySection() {
    return b();
  }

  public final TraceScope traceDestroy() {
    return b();
  }

  public final TraceScope traceOnDestroy() {
    return b();
  }

  public final TraceScope scopeOnDestroy() {
    return b();
  }

  public final TraceScope destroyScope() {
    return b();
  }

  public final TraceScope enterDestroy() {
    return b();
  }

  public final TraceScope beginDestroyTrace() {
    return b();
  }

  public final TraceScope beginDestroy() {
    return b();
  }

  public final TraceScope d() {
    return TraceContext.beginSpan(name("onDestroyView"));
  }

  public final TraceScope beginDestroyViewSection() {
    return d();
  }

  public final TraceScope scopeOnDestroyView() {
    return d();
  }

  public final TraceScope f() {
    return TraceContext.beginSpan(name("onActivityResult"));
  }

  public final TraceScope traceActivityResult() {
    return f();
  }

  public final TraceScope traceOnActivityResult() {
    return f();
  }

  public final TraceScope scopeActivityResult() {
    return f();
  }

  public final TraceScope beginActivityResult() {
    return f();
  }

  public final TraceScope h() {
    return TraceContext.beginSpan(name("onOptionsItemSelected"));
  }

  public final TraceScope traceOptionsItemSelected() {
    return h();
  }

  public final TraceScope traceOnOptionsItemSelected() {
    return h();
  }

  public final TraceScope scopeOptionsItem() {
    return h();
  }

  public final TraceScope enterOptionsItemSelected() {
    return h();
  }

  public final TraceScope beginOptionsItemSelected() {
    return h();
  }

  public final TraceScope i() {
    return TraceContext.beginSpan(name("onDismiss"));
  }

  public final TraceScope traceDismiss() {
    return i();
  }

  public final TraceScope traceOnDismiss() {
    return i();
  }

  public final TraceScope scopeOnDismiss() {
    return i();
  }

  public final TraceScope tracePause() {
    return TraceContext.beginSpan(name("onPause"));
  }

  public final TraceScope traceOnPause() {
    return tracePause();
  }

  public final TraceScope scopeOnPause() {
    return tracePause();
  }

  public final TraceScope pauseScope() {
    return tracePause();
  }

  public final TraceScope traceOnStart() {
    return TraceContext.beginSpan(name("onStart"));
  }

  public final TraceScope traceStop() {
    return TraceContext.beginSpan(name("onStop"));
  }

  public final TraceScope traceOnStop() {
    return traceStop();
  }

  public final TraceScope scopeOnCreateView() {
    return TraceContext.beginSpan(name("onCreateView"));
  }

  public final TraceScope startScope() {
    return TraceContext.beginSpan(name("callback"));
  }

  public final TraceScope openScope() {
    return startScope();
  }

  public final TraceScope beginScope() {
    return startScope();
  }

  public final TraceScope newScope() {
    return startScope();
  }
}
