/*
 * Intercepts client calls and wraps those that qualify for caching, while all others go straight
 * to the channel. A qualifying call is unary and flagged cacheable, or listed in cachedMethods. It
 * is wrapped in a CacheWriteCallback around a SubscribeState that holds the real call. cacheKey
 * hashes the method name and serialized request into a key string. The cache directory is resolved
 * lazily through CacheDirectoryProvider, at most when getCacheDir is first used.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Set;

public final class CallCacheInterceptor implements ClientInterceptor {
    public final Set<String> cacheKeyHeaders;
    public final Set<CacheEntryCodec<?, ?>> cachedMethods;
    public final LazyValue cacheDir;
    public final Function0<File> cacheDirProvider;
    public final Thunk<CacheConfig> configProvider;
    public final Set<CacheEntryCodec<?, ?>> uncachedMethods;

    public CallCacheInterceptor(Set<? extends CacheEntryCodec<?, ?>> cachedMethods, Set<? extends CacheEntryCodec<?, ?>> uncachedMethods, Set<String> cacheKeyHeaders, Thunk<? extends CacheConfig> configProvider, Function0<? extends File> cacheDirProvider) {
        this.cachedMethods = (Set<CacheEntryCodec<?, ?>>) (Set) cachedMethods;
        this.uncachedMethods = (Set<CacheEntryCodec<?, ?>>) (Set) uncachedMethods;
        this.cacheKeyHeaders = cacheKeyHeaders;
        this.configProvider = (Thunk<CacheConfig>) configProvider;
        this.cacheDirProvider = (Function0<File>) cacheDirProvider;
        this.cacheDir = Lazies.newLazy(new CacheDirectoryProvider(this));
    }

    public static final File getCacheDir(CallCacheInterceptor interceptor) {
        return (File) interceptor.cacheDir.get();
    }

    // The key is a hash of the method name followed by the serialized request.
    public static final String cacheKey(CacheEntryCodec codec, Object request) {
        try {
            int initToken = HashingConstants.SEED;
            HashingFunction digest = Murmur3_128Hashing.INSTANCE;
            byte[] nameBytes = codec.fullMethodName.getBytes(IoUtil.UTF_8);
            InputStream stream = codec.streamRequest(request);
            // available() may be 0, so the buffer starts with at least 8192 bytes.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
            StreamCopier.copy(stream, buffer);
            byte[] requestBytes = buffer.toByteArray();
            int nameLength = nameBytes.length;
            int requestLength = requestBytes.length;
            // Example: a 5-byte name and a 3-byte request give an 8-byte array with the request
            // copied in at offset 5.
            byte[] combined = Arrays.copyOf(nameBytes, nameLength + requestLength);
            System.arraycopy(requestBytes, 0, combined, nameLength, requestLength);
            return ((AbstractHasher) digest).hashBytes(combined).toString();
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw keyword only satisfies the method's need to end
            // in a return or throw.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(CacheEntryCodec<ReqT, RespT> codec, CallOptions options, ChannelBase channel) {
        // && binds tighter than ||, so methods listed in cachedMethods are wrapped whatever their
        // type or cacheable flag.
        return (codec.type == MethodType.UNARY
                && codec.cacheable
                || this.cachedMethods.contains(codec))
                ? new CacheWriteCallback(this, codec, new SubscribeState(this, codec, channel.newCall(codec, options)))
                : channel.newCall(codec, options);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
