/*
 * Fetches remote configuration for the CAMERA_KIT_CORE and LENS_CORE namespaces and emits it as a
 * map from config id to a plain Java value. onEvent builds a SyncRequest with those namespaces and
 * delta sync cleared, then calls ConfigFetchClient.fetch with the request's service and session
 * id. It converts each returned entry whose value holds an int, long, float, boolean or string,
 * and drops entries with no value or with another kind. On a FailureException, the emitter is
 * handed EmptyResults.EMPTY through onSuccess and is then offered the failure through tryOnError.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ConfigFetcher<T> implements EventCallback {
   public final ConfigRequest request;

   public ConfigFetcher(ConfigRequest request) {
      this.request = request;
   }

   @Override
   public final void onEvent(Sink emitter) {
      Time2 clock = Time2.SYSTEM;

      try {
         TimeUnit unit = TimeUnit.MILLISECONDS;
         clock.elapsed(unit);
         ConfigRequest request = this.request;
         MessageBuilder3 builder = SyncRequest.DEFAULT_INSTANCE.newBuilder();
         List namespaces = Arrays.asList(new ProductArea[]{ProductArea.CAMERA_KIT_CORE, ProductArea.LENS_CORE});
         // Each direct write to builder.message is preceded by ensureMutable, including the second
         // write before clearDeltaSync.
         builder.ensureMutable();
         SyncRequest.addAllNamespaces((SyncRequest)builder.message, namespaces);
         builder.ensureMutable();
         SyncRequest.clearDeltaSync((SyncRequest)builder.message);
         SyncRequest syncRequest = (SyncRequest)builder.build();
         // The request carries the caller's service and session id together with default fetch
         // options.
         ConfigBenchmarkResults response = ConfigFetchClient.fetch(request.service, FetchOptions.defaults(), request.sessionId, syncRequest);
         clock.elapsed(unit);
         Iterable configResults = response.configResults_;
         ArrayList pairs = new ArrayList<>();

         for (RemoteConfigEntry entry : (Iterable<RemoteConfigEntry>)configResults) {
            // The null check reads value_ directly, while the conversions below read through
            // getValue().
            ConfigValue value = entry.value_;
            TypedPair pair = null;
            if (value != null) {
               // Shift the kind case by one so that 0 means "no usable kind".
               int kind;
               // For example, kindCase_ 3 becomes kind 4 here, is decremented back to 3 below, and
               // selects the float branch.
               switch (entry.getValue().kindCase_) {
                  case 0:
                     kind = 1;
                     break;
                  case 1:
                     kind = 2;
                     break;
                  case 2:
                     kind = 3;
                     break;
                  case 3:
                     kind = 4;
                     break;
                  case 4:
                     kind = 5;
                     break;
                  case 5:
                     kind = 6;
                     break;
                  case 6:
                     kind = 7;
                     break;
                  case 7:
                     kind = 8;
                     break;
                  case 8:
                     kind = 9;
                     break;
                  default:
                     kind = 0;
                     break;
               }

               Object result;
               if (kind == 0) {
                  result = null;
               } else {
                  // Kind cases 1 to 5 carry int, long, float, boolean and string values; the rest are skipped.
                  switch (--kind) {
                     case 1: {
                        ConfigValue current = entry.getValue();
                        // Each branch checks kindCase_ again before casting kind_, falling back to
                        // 0, 0L, 0.0F, false or an empty string on a mismatch.
                        result = current.kindCase_ == 1 ? ((Integer)current.kind_).intValue() : 0;
                        break;
                     }
                     case 2: {
                        ConfigValue current = entry.getValue();
                        result = current.kindCase_ == 2 ? ((Long)current.kind_).longValue() : 0L;
                        break;
                     }
                     case 3: {
                        ConfigValue current = entry.getValue();
                        result = current.kindCase_ == 3 ? ((Float)current.kind_).floatValue() : 0.0F;
                        break;
                     }
                     case 4: {
                        ConfigValue current = entry.getValue();
                        result = current.kindCase_ == 4 ? ((Boolean)current.kind_).booleanValue() : false;
                        break;
                     }
                     case 5: {
                        ConfigValue current = entry.getValue();
                        result = "";
                        if (current.kindCase_ == 5) {
                           result = (String)current.kind_;
                        }
                        break;
                     }
                     // Kind case 0 and kind cases 6 to 8 end here, as does any case outside 0 to 8
                     // through kind 0 above, so those entries are dropped.
                     default:
                        result = null;
                        break;
                  }
               }

               // Only non-null results become pairs, so an unsupported entry is left out of the
               // map rather than mapped to null.
               if (result != null) {
                  String configId = entry.configId_;
                  pair = new TypedPair<>(configId, result);
               }
            }

            if (pair != null) {
               pairs.add(pair);
            }
         }

         // The pairs are passed in the order the response listed them.
         Map map = MapBuilders.toLinkedMap(pairs);
         map.size();
         emitter.onSuccess(map);
      } catch (FailureException failure) {
         failure.getMessage();
         emitter.onSuccess(EmptyResults.EMPTY);
         emitter.tryOnError(failure);
      }

   }
}
