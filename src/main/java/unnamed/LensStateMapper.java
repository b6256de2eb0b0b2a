/*
 * Reduces lens events into a profiling state, using firstPass as a flag that is true while CPU and
 * GPU tracing is on. A Leaf event turns tracing on and yields ActiveState with its value. A
 * ResumeEvent or TurnedOffState on an active state reads the metrics into a ProfilingReport, and a
 * ProfilingReport falls back to IDLE on the next non-Leaf event.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LensStateMapper<T1, T2, R> implements TwoArgFunction {
   public final AtomicBoolean firstPass;
   public final Host host;

   public LensStateMapper(AtomicBoolean firstPass, Host host) {
      this.firstPass = firstPass;
      this.host = host;
   }

   @Override
   public final Object apply(Object resultValue, Object eventValue) {
      TimestampConverter result = (TimestampConverter)resultValue;
      EventMessage v = (EventMessage)eventValue;
      if (!(v instanceof Leaf)) {
         if (v instanceof ResumeEvent || v instanceof TurnedOffState) {
            if (result instanceof ActiveState) {
               if (this.firstPass.compareAndSet(true, false)) {
                  Report report = this.host.performanceSettings().getMetrics();
                  return new ProfilingReport(((ActiveState)result).lensId,
                          report.topLevelCpuProfile, report.topLevelGpuProfile, report.rawData, null);
               }
            } else if (!(result instanceof ProfilingReport)) {
               return result;
            }
         } else if (!(result instanceof ProfilingReport)) {
            return result;
         }

         return IdleState7.IDLE;
      }

      // A second Leaf while tracing is already on yields IDLE instead of restarting tracing.
      if (this.firstPass.compareAndSet(false, true)) {
         PerformanceTracing.enable(this.host.performanceSettings(), EventMessage.setOf(new PerformanceCategory[]{PerformanceCategory.PRODUCTION_PERFORMANCE_CPU, PerformanceCategory.PRODUCTION_PERFORMANCE_GPU}));
         result = new ActiveState(((Leaf)v).value, null);
      } else {
         result = IdleState7.IDLE;
      }
      return result;
   }
}
