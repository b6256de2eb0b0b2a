/*
 * ResourceOpener that serves no resources. exists reports false for every url and dispose does
 * nothing, while every listing, opening, mime-type, version or delete call throws
 * UnsupportedOperationException.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.io.InputStream;
import java.util.List;

/**
 * Noop implementation of ResourceOpener
 */
public final class NoopResourceOpener implements ResourceOpener, Disposable {

    /**
     * Shared instance; the class has no per-instance state beyond the constant delegate.
     */
    public static final NoopResourceOpener INSTANCE = new NoopResourceOpener();

    public final Disposable delegate = EmptyDisposable2.INSTANCE;

    @Override
    public final List<String> listFiles(String url) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final InputStream openStream(String url) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final boolean exists(String url) {
        // Answering false instead of throwing lets callers probe for a resource without handling
        // an exception.
        return false;
    }

    @Override
    public final AssetFileDescriptor openFileDescriptor(String url) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final String getMimeType(String url) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final void dispose() {
        // Noop
    }

    @Override
    public final boolean isDisposed() {
        // Disposal state comes entirely from the delegate, so calling dispose does not change what
        // this returns.
        return delegate.isDisposed();
    }

    @Override
    public final int getVersion() {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final void deleteAsset(String url) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }
}
