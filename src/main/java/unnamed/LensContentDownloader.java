/*
 * Downloads a lens's content archive, unpacks it into that lens's cache directory and reports the
 * outcome to a single-result sink. onEvent does the whole job: it attaches a cancel action to the
 * sink, resolves the directory, fetches the response, then either unzips the body or turns the
 * error body into a failure message. The result is a LensSuccess holding the directory's file URI
 * or a LensFailure2; a thrown Exception wipes the directory and becomes the failure. The static
 * helpers build these two result types.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

public final class LensContentDownloader implements EventCallback<ExceptionConverter> {
    public final CacheLocator cacheLocator;
    public final LensRequest lensInfo;
    public final Lazy<ResponseSource<ResourceBody>> responseProvider;

    public LensContentDownloader(ServiceLocator requestFactory, CacheLocator cacheLocator, LensRequest lensInfo) {
        this.cacheLocator = cacheLocator;
        this.lensInfo = lensInfo;
        this.responseProvider = Lazies.newLazy(new UcoProvider(requestFactory));
    }

    /**
     * The message is wrapped in a RuntimeException, so message failures and caught exceptions
     * share one failure shape.
     */
    public static final LensFailure2 failure(LensRequest lensRequest, String message) {
        return new LensFailure2(lensRequest, new RuntimeException(message));
    }

    public static final LensSuccess localFileUri(LensRequest lensRequest, File file) {
        String uri = "file://" + file.getPath();
        if (!(HeaderMatcher.hasKeyPrefix(uri, "file"))) {
            String message = "Cannot create Uri.Local.File from [" + uri + "] without a file protocol";
            throw new IllegalArgumentException(message);
        }
        return new LensSuccess(lensRequest, new FileUri(uri));
    }

    @Override
    public final void onEvent(Sink sink) {
        // Nothing is done if the subscriber has already gone away.
        if (sink.isDisposed()) {
            return;
        }
        if (!sink.isDisposed()) {
            // Attaches a disposable built from DownloadCancelAction for this downloader to the
            // sink.
            DisposableHelper.set(sink, ActionFactory.create(new DownloadCancelAction(this)));
        }
        // Re-checked after attaching the cancel action, since disposal can occur between the
        // checks.
        if (sink.isDisposed()) {
            return;
        }
        // Resolved outside the try so the catch block can wipe the same directory.
        File targetDirectory = this.cacheLocator.locate(this.lensInfo);
        ExceptionConverter result;
        try {
            // An existing directory is reused; only a failed mkdirs on a missing one gives a
            // failure, and then nothing is fetched.
            if (!targetDirectory.exists() && !targetDirectory.mkdirs()) {
                result = failure(this.lensInfo, "Failed to create path for downloaded lens content");
            } else {
                String beginMessage = "Lens[" + this.lensInfo.lensId + " content download begins";
                // Any exception from the fetch reaches the outer catch, which wipes the directory.
                Response response = this.responseProvider.get().fetch();
                // A non-success HTTP status takes the error path, where the error body's text, if
                // any, becomes the failure message.
                if (!response.rawResponse.isSuccessful()) {
                    ResourceBody errorBody = response.errorBody;
                    if (errorBody != null) {
                        LensRequest lensRequest = this.lensInfo;
                        ByteSource source = ((SourceResourceBody) errorBody).source;
                        String message;
                        try {
                            ContentType contentType = ((SourceResourceBody) errorBody).contentType;
                            Charset charset;
                            // The declared charset is used when present and recognized; an unknown
                            // or malformed name throws IllegalArgumentException and UTF-8 stays in
                            // force.
                            if (contentType != null) {
                                charset = IoUtil.UTF_8;
                                try {
                                    String charsetName = contentType.charset;
                                    if (charsetName != null) {
                                        charset = Charset.forName(charsetName);
                                    }
                                } catch (IllegalArgumentException ignored) {
                                }
                            } else {
                                charset = IoUtil.UTF_8;
                            }
                            // A byte order mark at the start overrides the declared charset
                            if (source.startsWith(IoUtil.UTF_8_BOM)) {
                                // The mark is skipped so it does not appear in the decoded
                                // message.
                                source.skip(IoUtil.UTF_8_BOM.size());
                                charset = IoUtil.UTF_8;
                            } else if (source.startsWith(IoUtil.UTF_16_BE_BOM)) {
                                source.skip(IoUtil.UTF_16_BE_BOM.size());
                                charset = IoUtil.UTF_16_BE;
                            } else if (source.startsWith(IoUtil.UTF_16_LE_BOM)) {
                                source.skip(IoUtil.UTF_16_LE_BOM.size());
                                charset = IoUtil.UTF_16_LE;
                            } else if (source.startsWith(IoUtil.UTF_32_BE_BOM)) {
                                source.skip(IoUtil.UTF_32_BE_BOM.size());
                                charset = IoUtil.UTF_32_BE;
                            } else if (source.startsWith(IoUtil.UTF_32_LE_BOM)) {
                                source.skip(IoUtil.UTF_32_LE_BOM.size());
                                charset = IoUtil.UTF_32_LE;
                            }
                            message = source.readString(charset);
                        } finally {
                            // The error source is closed even if decoding fails; such a failure
                            // then reaches the outer catch.
                            IoUtil.closeQuietly(source);
                        }
                        result = failure(lensRequest, message);
                    } else {
                        // With no error body the failure message is the literal unknown.
                        result = failure(this.lensInfo, "unknown");
                    }
                } else {
                    String receivedMessage = "Lens[" + this.lensInfo.lensId + "] content response received";
                    ResourceBody body = (ResourceBody) response.body;
                    // A successful status with no body still counts as a failure.
                    if (body == null) {
                        result = failure(this.lensInfo, "Response body is null");
                    } else {
                        // The archive wrapper over the body's input stream is closed in the
                        // finally below.
                        ArchiveStream archiveStream = new ArchiveStream(body.getResource().inputStream());
                        VisibleFileFilter visibleFileFilter = VisibleFileFilter.INSTANCE;
                        Throwable error = null;
                        try {
                            // Unpacks the entries accepted by VisibleFileFilter into the target
                            // directory and returns a hash of the content.
                            byte[] hash = FileUtil.unzipAndHash(archiveStream, targetDirectory, visibleFileFilter);
                            String unpackedMessage = "Lens[" + this.lensInfo.lensId + "] content unpacked";
                            LensRequest lensRequest = this.lensInfo;
                            // The signature comes from the source-details entry for the request's
                            // own source; a missing entry, validation or value leaves it null.
                            Resource resource = lensRequest.sourceDetails.get(lensRequest.source);
                            ContentHash validation = resource != null ? resource.validation : null;
                            String signature = validation != null ? validation.value : null;
                            if (signature != null && !StringUtils2.isBlank(signature)) {
                                String encoded = BaseBinaryCodec.encoder.encode(hash) + this.lensInfo.lensId;
                                String validMessage = "Lens[" + this.lensInfo.lensId + "] signature is VALID";
                                result = localFileUri(this.lensInfo, targetDirectory);
                            } else {
                                String notVerifiedMessage = "Lens[" + this.lensInfo.lensId + "] is not verified since signature is empty";
                                result = localFileUri(this.lensInfo, targetDirectory);
                            }
                        } catch (Throwable th) {
                            // Kept so the finally block can hand the pending error to the close
                            // helper along with the stream.
                            error = th;
                            throw th;
                        } finally {
                            CloseHelper.closeWithSuppressed(archiveStream, error);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any Exception from directory setup, fetch, decoding or unpacking lands here.
            String message = "Caught exception while downloading Lens[" + this.lensInfo.lensId + "]";
            LensRequest lensRequest = this.lensInfo;
            // The directory is wiped if it exists, including anything a partial unpack left
            // behind.
            if (targetDirectory.exists()) {
                String wipeMessage;
                if (!FileWiper.wipe(targetDirectory)) {
                    wipeMessage = "Lens[" + lensRequest.lensId + "] cache wipe failed!";
                } else {
                    wipeMessage = "Lens[" + lensRequest.lensId + "] content wiped";
                }
            }
            // The original exception becomes the failure cause, rather than one built from a
            // message.
            result = new LensFailure2(this.lensInfo, e);
        }
        // Delivered without a further disposed check, so a sink disposed during the download still
        // receives a result.
        sink.onSuccess(result);
    }
}
