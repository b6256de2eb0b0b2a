/*
 * Downloads one resource over HTTP into a journaled disk cache entry and verifies it against an
 * expected checksum, reporting progress on the request's state stream and the cache's event
 * stream. Before the network call it emits Downloading, a cache miss and a download request. It
 * then executes the call, claims an exclusive editor for the cache key, and streams the body
 * through a hashing stream into that editor. Any failure (HTTP error, missing body, checksum
 * mismatch, interrupt) throws before the completion event. Only a fully verified write ends with
 * DownloadCompleted and Downloaded.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class CacheFetchCallable(
    val request: AssetLoadMapper,
    val resource: CacheKey2
) : Callable<Unit> {

    @Throws(IOException::class, InterruptedException::class)
    override fun call() {
        request.states.emit(Downloading)
        request.cache.events.emit(TypedCachedMiss(request.cacheKey))
        request.cache.events.emit(DownloadRequested(resource))

        val requestBuilder = HttpRequestBuilder()
        var url = resource.location.url
        // Web socket addresses are fetched over the matching HTTP scheme
        if (url.startsWith("ws:", ignoreCase = true)) {
            url = "http:" + url.substring(3)
        } else if (url.startsWith("wss:", ignoreCase = true)) {
            url = "https:" + url.substring(4)
        }
        val urlBuilder = UrlBuilder()
        // Only a parse result of 1 yields an address; any other result leaves it null and the call
        // fails before any network work.
        val address = if (urlBuilder.parse(null, url) == 1) urlBuilder.build() else null
        if (address == null) {
            throw IllegalArgumentException("unexpected url: $url")
        }
        requestBuilder.url = address
        val httpRequest = requestBuilder.build()

        // The start time is read before the call, so the elapsed time reported later covers the
        // request, the cache write and the hashing.
        val startMillis = request.cache.clock.now(TimeUnit.MILLISECONDS)
        // The network type is captured once, so the failure event and the completion event report
        // the type seen when the download began.
        val networkType = request.cache.networkMonitor.currentNetworkType()
        val client = request.cache.httpClient
        val call = HttpCall(client, httpRequest)
        call.timeoutMillis = client.timeouts.callMillis
        val response = call.execute()

        // The use block closes the response on every path, including the throws inside it, and
        // yields the body length as its result.
        val contentLength = response.use {
            if (!response.isSuccessful()) {
                request.cache.events.emit(NetworkFailure(resource, networkType, response.code))
                throw IOException("Failed to fetch [${resource.location}], error code [${response.code}]")
            }
            val responseBody: ResourceBody = response.body
                ?: throw IllegalStateException("No response body available for [${resource.location}]")
            val length = responseBody.contentLength()

            // Retry until an editor for the key can be acquired
            var writer: CacheWriter? = null
            // Loops until an editor is free, and only an interrupt or a failed open ends the loop
            // without one. A key already being edited just retries.
            while (writer == null) {
                // Checked on every pass, so a thread spinning on a key held by another editor can
                // still be cancelled.
                if (Thread.currentThread().isInterrupted) {
                    throw InterruptedException("Interrupted while trying to acquire a writer for key [${request.cacheKey.id}]")
                }
                // Lowercasing with Locale.ROOT makes the same id map to the same entry regardless
                // of the device's default locale.
                val cacheKey = request.cacheKey.id.toLowerCase(Locale.ROOT)
                // A null handle yields a null writer, so the loop simply tries again on the next
                // pass.
                val handle = request.cache.diskCacheProvider.source.open()
                writer = if (handle == null) {
                    null
                } else {
                    try {
                        val journalCache = handle.first as JournalCache
                        // Locking the journal cache makes the lookup, the busy check and the claim
                        // of currentEditor one atomic step against other threads using the same
                        // cache.
                        val editor = synchronized(journalCache) {
                            journalCache.checkNotClosed()
                            JournalCache.validateKey(cacheKey)
                            var entry = journalCache.lruEntries[cacheKey]
                            if (entry == null) {
                                entry = CacheEntry(journalCache, cacheKey)
                                journalCache.lruEntries[cacheKey] = entry
                            } else if (entry.currentEditor != null) {
                                // The key is already being edited, so the handle is closed below
                                // and the loop retries.
                                return@synchronized null
                            }
                            val newEditor = CacheEditor(journalCache, entry)
                            entry.currentEditor = newEditor
                            // Record the pending edit in the journal
                            journalCache.journalWriter.write("DIRTY $cacheKey\n")
                            // The DIRTY line is flushed before the editor is handed out, so the
                            // journal records the pending edit before any data is written.
                            journalCache.journalWriter.flush()
                            newEditor
                        }
                        if (editor != null) {
                            // The handle is handed to the writer here instead of being closed.
                            CacheWriter(handle, editor, cacheKey)
                        } else {
                            (handle.second as Closeable).close()
                            null
                        }
                    } catch (e: IOException) {
                        (handle.second as Closeable).close()
                        // An IOException while claiming closes the handle and turns into another
                        // retry rather than ending the download.
                        null
                    }
                }
            }

            // The writer is closed even when the checksum check throws.
            writer.use { cacheWriter ->
                HashingOutputStream(HashAlgorithms.DEFAULT, cacheWriter.output.buffered()).use { hashing ->
                    StreamCopier.copy(responseBody.source().inputStream(), hashing)
                    val checksum = HexEncoding.encode(hashing.hasher.digest())
                    // The hex digest is compared as an exact string, so the expected checksum must
                    // use the same letter case HexEncoding produces.
                    if (checksum != resource.checksum) {
                        request.cache.events.emit(ChecksumMismatch(resource, checksum))
                        throw IllegalStateException(
                            "Expected checksum [${resource.checksum}] but got [$checksum] for content from [${resource.location}]"
                        )
                    }
                }
            }
            length
        }

        // This check runs only after the body has been written and verified.
        if (contentLength == Long.MIN_VALUE) {
            throw IllegalStateException("Expected content from [${resource.location}] to have a size")
        }
        // For example, a start of 1000 ms and an end of 1450 ms reports 450 ms.
        val elapsedMillis = request.cache.clock.now(TimeUnit.MILLISECONDS) - startMillis
        request.cache.events.emit(DownloadCompleted(resource, networkType, elapsedMillis, contentLength))
        // Reached only when nothing above threw; any failure leaves Downloading as the last state
        // emitted.
        request.states.emit(Downloaded)
    }
}
