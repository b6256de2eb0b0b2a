// Stand-in for WorkManager's database type (androidx.work.impl.WorkDatabase). The app names only the type
// and one accessor, o(), which the served work-runtime holds under other names; nothing in the app opens
// or schedules work through it.
package androidx.work.impl;

public abstract class WorkDatabase {

  public abstract Object o();
}
