/*
 * Converts Metric objects to MetricEvent protos and back, through the shared INSTANCE. On write,
 * two or more dimensions are appended to the name with dots, the millisecond timestamp is split
 * into seconds and nanos, and the value goes into the count, latency or histogram field depending
 * on the metric's subclass. On read, the dotted name is split: its leading part or parts become
 * the name and the remaining parts become tag pairs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class OperationalMetricCodec implements Serializer {
  public static final OperationalMetricCodec INSTANCE = new OperationalMetricCodec();

  /**
   * For example, name "rpc" with dimensions [a, b] becomes "rpc.a.b". A single dimension is
   * dropped from the name.
   */
  public static final MetricEvent toProto(Metric metric) {
    MessageBuilder3 newBuilder = MetricEvent.DEFAULT_INSTANCE.newBuilder();
    String name = metric.getName();
    if (metric.dimensions.size() >= 2) {
      name = name + "." + CollectionsKt.joinToString(metric.dimensions, ".", "", "", -1, "...", null);
    }
    newBuilder.copyOnWrite();
    MetricEvent.setName((MetricEvent) newBuilder.instance, name);
    long timestamp = metric.getTimestamp();
    MessageBuilder3 timestampBuilder = TimestampProto.DEFAULT_INSTANCE.newBuilder();
    timestampBuilder.copyOnWrite();
    // For example, 1500 ms gives 1 second and 500 * 1000000 = 500000000 nanos.
    TimestampProto.setSeconds((TimestampProto) timestampBuilder.instance, timestamp / 1000L);
    timestampBuilder.copyOnWrite();
    TimestampProto.setNanos((TimestampProto) timestampBuilder.instance, (int) (timestamp % 1000L * 1000000L));
    TimestampProto timestampProto = (TimestampProto) timestampBuilder.build();
    newBuilder.copyOnWrite();
    MetricEvent.setTimestamp((MetricEvent) newBuilder.instance, timestampProto);
    // A Metric of any other subclass is written with a name and timestamp but no value.
    if (metric instanceof CounterMetric) {
      long value = ((CounterMetric) metric).getValue();
      newBuilder.copyOnWrite();
      MetricEvent.setCount((MetricEvent) newBuilder.instance, value);
    } else if (metric instanceof TimerMetric) {
      long value = ((TimerMetric) metric).getValue();
      newBuilder.copyOnWrite();
      MetricEvent.setLatencyMillis((MetricEvent) newBuilder.instance, value);
    } else if (metric instanceof Histogram) {
      long value = ((Histogram) metric).getValue();
      newBuilder.copyOnWrite();
      MetricEvent.setHistogram((MetricEvent) newBuilder.instance, value);
    }
    return (MetricEvent) newBuilder.build();
  }

  @Override // unnamed.Serializer
  public final Object deserialize(byte[] bArr) {
    try {
      if (bArr.length == 0) {
        throw new IOException("Cannot parse OperationalMetric from an empty bytes array");
      }
      try {
        MetricEvent metricEvent = GeneratedMessage2.parseFrom(MetricEvent.DEFAULT_INSTANCE, bArr);
        List parts = StringUtils2.splitByAny(metricEvent.name_, new String[] {"."});
        // The name takes one or two leading parts; the remaining parts are tag key/value pairs.
        int size = parts.size() - 1;
        // An odd part count gives a one-part name and an even count a two-part name. "rpc.a.b" has
        // 3 parts, so the name is "rpc" with tag a=b; "svc.rpc.a.b" has 4, so the name is
        // "svc.rpc" with tag a=b; "svc.rpc" and "rpc" keep every part as the name.
        int i2 = size % 2 == 0 ? 0 : 1;
        int i3 = i2 + 1;
        List take;
        if (i3 >= parts.size()) {
          take = CollectionsKt.toList(parts);
        } else if (i3 != 1) {
          ArrayList firstTwo = new ArrayList<>(2);
          Iterator iterator = parts.iterator();
          int count = 0;
          while (iterator.hasNext()) {
            firstTwo.add(iterator.next());
            if (++count == 2) {
              break;
            }
          }
          take = CollectionsKt.optimizeReadOnlyList(firstTwo);
        } else {
          take = Collections.singletonList(CollectionsKt.first(parts));
        }
        String name = CollectionsKt.joinToString(take, ".", "", "", -1, "...", null);
        int size2 = parts.size();
        int i4 = i2 + 2;
        Metric metric;
        // Cases 3, 4 and 5 build a counter, timer and histogram metric; any other case throws with
        // the parsed message and raw bytes.
        switch (metricEvent.metricCase_) {
          case 3:
            metric = new CounterMetric(name, TimestampConverter.toMillis(metricEvent.getTimestamp()), metricEvent.metricCase_ == 3 ? ((Long) metricEvent.metric_).longValue() : 0L);
            break;
          case 4:
            metric = new TimerMetric(name, TimestampConverter.toMillis(metricEvent.getTimestamp()), metricEvent.metricCase_ == 4 ? ((Long) metricEvent.metric_).longValue() : 0L);
            break;
          case 5:
            metric = new Histogram(name, TimestampConverter.toMillis(metricEvent.getTimestamp()), metricEvent.metricCase_ == 5 ? ((Long) metricEvent.metric_).longValue() : 0L);
            break;
          default:
            throw new IOException("OperationalMetric should have one of: count, latencyMillis, histogram, but was: [" + metricEvent + "] parsed from byte array " + Arrays.toString(bArr));
        }
        // Tags are read only when parts remain past the name. For example, 3 parts with i2 = 0
        // gives 3 > 2, but 2 parts with i2 = 1 gives 3, not more.
        if (size2 > i4) {
          // Key indices run from i3 in steps of 2, each key paired with the part after it. For
          // example, "rpc.k1.v1.k2.v2" reads keys at 1 and 3.
          SteppedIntRange range = RangeFactory.rangeOf(i3, parts.size());
          SteppedIntRange stepped = new SteppedIntRange(range.first, range.last, range.step <= 0 ? -2 : 2);
          int index = stepped.first;
          int last = stepped.last;
          int step = stepped.step;
          if (step >= 0 ? index <= last : index >= last) {
            while (true) {
              metric.addTag((String) parts.get(index), (String) parts.get(index + 1));
              if (index == last) {
                break;
              }
              index += step;
            }
          }
        }
        return metric;
      } catch (ProtoParseException e) {
        throw new IOException("Failure while trying to parse OperationalEvent", e);
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * The object must be a Metric, or the cast throws ClassCastException.
   */
  @Override // unnamed.Serializer
  public final void serialize(Object obj, OutputStream outputStream) throws IOException {
    toProto((Metric) obj).writeTo(outputStream);
  }

  // Rethrows the given throwable unchanged, checked exceptions included.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Callers write "throw sneakyThrow(th)" so the statement visibly ends; the method itself never
    // returns.
    throw (T) thrown;
  }
}
