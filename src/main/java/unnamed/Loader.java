package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a media period's loads, one at a time, on its own thread, and reports each load's end to
 * the period on the period's handler.
 */
public final class Loader {
    public final ExecutorService downloadExecutor;
    public LoadTask currentTask;
    /** The error that ended the last load, thrown by maybeThrowError. */
    public IOException fatalError;

    public Loader(String threadName) {
        downloadExecutor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, threadName));
    }

    public boolean isLoading() {
        return currentTask != null;
    }

    public void startLoading(ExtractorLoader loadable, ExtractorOutputImpl period) {
        fatalError = null;
        currentTask = new LoadTask(loadable, period);
        downloadExecutor.execute(currentTask);
    }

    public void maybeThrowError() throws IOException {
        if (fatalError != null) {
            throw fatalError;
        }
    }

    /** One load: runs the loadable, then tells the period whether it completed, was canceled or failed. */
    public final class LoadTask implements Runnable {
        public final ExtractorLoader loadable;
        public final ExtractorOutputImpl period;
        public volatile boolean released;
        private volatile Thread thread;

        LoadTask(ExtractorLoader loadable, ExtractorOutputImpl period) {
            this.loadable = loadable;
            this.period = period;
        }

        /** Stops the load; released means the period is going away and hears nothing more. */
        public void cancel(boolean released) {
            this.released = released;
            loadable.loadingFinished = true;
            Thread loadThread = thread;
            if (loadThread != null) {
                loadThread.interrupt();
            }
        }

        @Override
        public void run() {
            thread = Thread.currentThread();
            IOException error = null;
            try {
                if (!loadable.loadingFinished) {
                    loadable.load();
                }
            } catch (IOException e) {
                error = e;
            } catch (InterruptedException e) {
                loadable.loadingFinished = true;
            } catch (RuntimeException e) {
                error = new IOException("Unexpected " + e, e);
            }
            thread = null;
            Thread.interrupted();
            IOException loadError = error;
            period.handler.post(() -> finish(loadError));
        }

        private void finish(IOException error) {
            if (currentTask == this) {
                currentTask = null;
            }
            if (released) {
                return;
            }
            if (loadable.loadingFinished) {
                period.onLoadCanceled(loadable);
            } else if (error != null) {
                fatalError = error;
                period.onLoadError(loadable, error);
            } else {
                period.onLoadCompleted(loadable);
            }
        }
    }
}
