/*
 * Turns a set of component specs into frame bundles, each pairing a request with results for its
 * outputs. resolveAsync schedules at most one future per distinct output, fetching what the cache
 * lacks, and groups the completed list with GroupResultMapper using the ProcessingState it filled.
 * resolveSync and resolveWithCache reuse bundles passed in, load other requests only from the
 * cache or a synchronous fetch, and give placeholders to outputs they could not load. All three
 * are synchronized on the instance and hold the thread provider's scope in a CloseableScope for
 * the duration of the call.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Resolves component specs into frame bundles, either asynchronously or synchronously from cached
 * results.
 */
public final class ResourceResolver2 {
  public final ResourceCache cache;
  public final Transformer transformer;
  private final ThreadProvider threadProvider;

  public ResourceResolver2(
      ThreadProvider threadProvider,
      ResourceCache cache,
      Transformer transformer) {
    this.threadProvider = threadProvider;
    this.cache = cache;
    this.transformer = transformer;
  }

  /**
   * Both resolve paths register this scope at entry and give it up when their try block ends.
   */
  public Closeable2 createScope() {
    return threadProvider.createScope();
  }

  /* Asynchronously load the outputs of all requests and group them into bundles. */
  public synchronized ListenableFuture2<Set<FrameBundle>> resolveAsync(
      Set<ComponentSpec> requests) {
    // On the async path the try block ends as soon as the futures are built, so the scope is
    // closed before those futures complete.
    try (CloseableScope scope = new CloseableScope()) {
      scope.register(createScope());

      ProcessingState state = new ProcessingState(this);
      for (ComponentSpec request : requests) {

        for (StreamSpec stream : request.streamSpecs) {
          // An output shared by several requests is scheduled once; the grouping step later
          // matches it to every request that lists it.
          if (state.loadedKeys.contains(stream)) continue;

          ResourceCache cache = state.manager.cache;
          Size3 resultSize = cache.getSize(stream);
          ListenableFuture2 futureImageSize = null;
          if (resultSize == null) {
            futureImageSize = stream.source.loader.fetchAsync(1L);
          }
          // Streams reaching this point must have a positive id, or the check throws.
          Invariants.checkArgument(stream.id > 0L);
          Size3 supportedSize = cache.getSupportedSize(stream.id);
          ListenableFuture2 futureMetadata = null;
          if (supportedSize == null) {
            futureMetadata = cache.fetcher.fetchAsync(stream.id);
          }

          ListenableFuture2 futureResult;
          // If either piece is missing, both become futures (missing ones fetched, cached ones
          // completed at once) in a two-element list, size first and metadata second, and are
          // joined by CameraStartFailureMapper once both arrive; if both are cached they are
          // combined immediately.
          if (resultSize == null || supportedSize == null) {
            if (futureImageSize == null) futureImageSize = Futures2.immediateFuture(resultSize);
            if (futureMetadata == null) futureMetadata = Futures2.immediateFuture(supportedSize);
            ArrayList futures = new ArrayList<>(2);
            futures.add(futureImageSize);
            futures.add(futureMetadata);
            futureResult =
                CloseableFactory.transformAsync(
                    Futures2.allAsList(futures),
                    new CameraStartFailureMapper((byte[][]) null),
                    DirectExecutor.INSTANCE);
          } else {
            futureResult =
                Futures2.immediateFuture(SizeUtil.combine(supportedSize, resultSize));
          }

          final StreamSpec mapOut = stream;
          ListenableFuture2 mappedFrame =
              CloseableFactory.transform(
                  futureResult,
                  sizedMetadata -> FrameResultImpl.create(mapOut, (SizeUtil) sizedMetadata),
                  DirectExecutor.INSTANCE);

          // The future and its output are added together, so resultFutures and loadedKeys grow in
          // step.
          state.resultFutures.add(mappedFrame);
          state.loadedKeys.add(stream);
        }

        for (SourceSpec source : request.sourceSpecs) {
          if (state.loadedKeys.contains(source)) continue;

          ListenableFuture2 mappedValue;
          // A source whose id is zero or negative needs no lookup and resolves at once to an empty
          // result.
          if (source.id <= 0L) {
            mappedValue = Futures2.immediateFuture(SourceResult.createEmpty(source));
          } else {
            ResourceCache cache = state.manager.cache;
            Invariants.checkArgument(source.id > 0L);
            Size3 supportedSize = cache.getSupportedSize(source.id);
            ListenableFuture2 futureMetadata;
            if (supportedSize == null) {
              futureMetadata =
                  CloseableFactory.transform(
                      cache.fetcher.fetchAsync(source.id),
                      new SizeToResultHolder((byte[][]) null),
                      DirectExecutor.INSTANCE);
            } else {
              // Sources have no image size, so cached metadata is combined with null.
              futureMetadata =
                  Futures2.immediateFuture(SizeUtil.combine(supportedSize, null));
            }

            final SourceSpec source2 = source;
            mappedValue =
                CloseableFactory.transform(
                    futureMetadata,
                    sizedMetadata -> SourceResult.create(source2, (SizeUtil) sizedMetadata),
                    DirectExecutor.INSTANCE);
          }
          state.resultFutures.add(mappedValue);
          state.loadedKeys.add(source);
        }

        // Every request is recorded, even one whose outputs were all scheduled by earlier
        // requests, so it still gets its own bundle.
        state.requests.add(request);
      }

      // Bundles are grouped only after the combined list of all result futures completes.
      return CloseableFactory.transform(
          Futures2.allAsList(state.resultFutures),
          new GroupResultMapper(state),
          DirectExecutor.INSTANCE);
    }
  }

  /* Synchronous batch-load multiple chains into FrameResults. */
  public synchronized Set<FrameBundle> resolveSync(Set<ComponentSpec> requests) {
    // Starts with no prior bundles, so every request is loaded fresh.
    Set<FrameBundle> results = (Set<FrameBundle>) (Set) EmptyImmutables.EMPTY_SET;
    return resolveWithCache(requests, results);
  }

  /**
   * Keeps the bundles in results as they are and loads only requests they do not cover. Each new
   * request takes all its results or none. The output lists prior bundles first, then new requests
   * in iteration order.
   */
  public synchronized Set<FrameBundle> resolveWithCache(
      Set<ComponentSpec> requests, Set<FrameBundle> results) {
    try (CloseableScope scope = new CloseableScope()) {
      scope.register(createScope());

      List<FrameResult> frames = new ArrayList<FrameResult>();
      List<FrameBundle> cached = new ArrayList<FrameBundle>();
      List<ComponentSpec> loaded = new ArrayList<ComponentSpec>();
      List<Object> loadedKeys = new ArrayList<Object>();

      // The prior bundles seed frames and loadedKeys. A spec may appear in only one bundle, and an
      // output shared between bundles must carry an equal frame.
      for (FrameBundle result : results) {
        for (FrameResult frame : result.frames) {
          FrameOutput key = frame.getOutput();
          if (!loadedKeys.contains(key)) {
            loadedKeys.add(key);
            frames.add(frame);
          } else {
            Checks.checkArgument(frames.contains(frame));
          }
        }

        ComponentSpec request = result.spec;
        Checks.checkState(!loaded.contains(request));
        loaded.add(request);

        cached.add(result);
      }

      for (ComponentSpec request : requests) {
        // A request is marked loaded before its outputs are tried, so a request that fails still
        // appears in loaded and gets a bundle of placeholders below.
        if (loaded.contains(request)) continue;
        loaded.add(request);
        List<FrameResult> values = new ArrayList<FrameResult>();

        boolean success = true;
        for (StreamSpec stream : request.streamSpecs) {
          if (loadedKeys.contains(stream)) continue;

          // The stream's source is opened and tied to this call's scope before its size is read.
          scope.register(stream.source.open());
          ResourceCache cache = this.cache;
          Size3 resultSize = cache.getSize(stream);
          SizeUtil sizeMetadata = null;
          // A stream counts as loaded only when the cache has both its image size and its
          // metadata; metadata is fetched synchronously only if the stream allows fallback.
          if (resultSize != null) {
            Invariants.checkArgument(stream.id > 0L);
            Size3 supportedSize = cache.getSupportedSize(stream.id);
            if (supportedSize == null && stream.allowsFallback()) {
              // Fetch the metadata synchronously when the stream allows it.
              supportedSize = cache.fetcher.fetchSync(stream.id);
            }
            if (supportedSize != null) {
              sizeMetadata = SizeUtil.combine(supportedSize, resultSize);
            } else {
              // The image size is closed when there is no metadata to combine it with.
              resultSize.close();
            }
          }
          // The first stream lacking either piece fails the request; the remaining streams and all
          // its sources are skipped.
          if (sizeMetadata == null) {
            success = false;
            break;
          }
          FrameResult frame = FrameResultImpl.create(stream, sizeMetadata);
          values.add(frame);
        }
        if (success) {
          for (SourceSpec source : request.sourceSpecs) {
            if (loadedKeys.contains(source)) continue;

            FrameResult result;
            // Unlike streams, sources with a positive id are never fetched here; missing cached
            // metadata fails the request.
            if (source.id > 0L) {
              ResourceCache cache = this.cache;
              Checks.checkArgument(source.id > 0L);
              Size3 supportedSize = cache.getSupportedSize(source.id);
              SizeUtil sizeMetadata = null;
              if (supportedSize != null) {
                sizeMetadata = SizeUtil.combine(supportedSize, null);
              }
              if (sizeMetadata == null) {
                success = false;
                break;
              }
              result = SourceResult.create(source, sizeMetadata);
            } else {
              result = SourceResult.createEmpty(source);
            }
            values.add(result);
          }
        }

        // On success every gathered result is committed, and the state check rejects a result
        // already present in frames.
        if (success) {
          int valuesLen = values.size();
          for (int iIdx = 0; iIdx < valuesLen; ++iIdx) {
            FrameResult value = values.get(iIdx);
            Checks.checkState(!frames.contains(value));
            FrameOutput key = value.getOutput();
            loadedKeys.add(key);

            frames.add(value);
          }
        } else {
          // Release what was already loaded for the failed request.
          int valuesLen = values.size();
          // On failure each gathered result's closeable, if any, is closed, and nothing is
          // committed; the request's outputs then fall back to placeholders unless another request
          // loaded them.
          for (int iIdx = 0; iIdx < valuesLen; ++iIdx) {
            Closeable2 closeable = values.get(iIdx).getCloseable();
            if (closeable != null) closeable.close();
          }
        }
      }

      Transformer transformer = this.transformer;
      // Indexes every committed frame by its output for the bundle-building pass.
      Map<FrameOutput, FrameResult> results2 = new ArrayMap<FrameOutput, FrameResult>();
      for (FrameResult frame : frames) {
        results2.put(frame.getOutput(), frame);
      }

      kfv bundles = kfx.h();

      for (ComponentSpec request : loaded) {
        FrameBundle cache2 = null;
        // Cached bundles are matched to a request by identity; if several match, the last one
        // wins.
        for (FrameBundle entry : cached) {
          if (entry.spec == request) {
            cache2 = entry;
          }
        }
        if (cache2 != null) {
          bundles.j(cache2);
        } else {
          kfv values = kfx.h();
          for (FrameOutput key : request.outputs) {
            FrameResult value = results2.get(key);
            // The placeholder is stored in results2, so a later request listing the same output
            // reuses this one object.
            if (value == null) {
              // Create a placeholder when no value was loaded for this output.
              if (key instanceof StreamSpec) {
                SizeUtil sizeMetadata = SizeUtil.createEmpty();
                FrameResultImpl placeholder = new FrameResultImpl(key, sizeMetadata);
                // The empty metadata is linked back to the placeholder that owns it.
                sizeMetadata.setFrameResult(placeholder);
                value = placeholder;
              } else {
                // Any output that is not a stream must be a source; anything else fails this
                // check.
                Invariants.checkArgument(key instanceof SourceSpec);
                value = SourceResult.createPlaceholder(key);
              }
              results2.put(key, value);
            }

            values.j(value);
          }
          FrameBundle bundle = FrameBundle.create(transformer, request, values.g());

          bundles.j(bundle);
        }
      }
      return bundles.g();
    }
  }
}
