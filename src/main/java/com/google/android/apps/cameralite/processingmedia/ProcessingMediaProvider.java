/*
 * Serves in-progress bitmaps and their processing status to other apps as a content provider.
 * onCreate takes the tracer, bitmap cache, caller check, executor and metrics recorder from a
 * component held by the context, and the other methods depend on those fields. Every entry point
 * except onCreate and attachInfo first rejects callers whose package the validator does not
 * accept. query returns id, status and progress rows, openFile streams a cached bitmap to the
 * caller through a pipe written on the executor, call answers a version request, and the remaining
 * operations log and throw. attachInfo registers the URI routes that query and openFile match
 * against.
 */
package com.google.android.apps.cameralite.processingmedia;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import unnamed.LogHelper;
import unnamed.CameraConstants;
import unnamed.ActivityContext;
import unnamed.ProcessingCache;
import unnamed.BitmapToPipeRunnable;
import unnamed.TrustedApplications;
import unnamed.BitmapCache;
import unnamed.ProgressStatus;
import unnamed.TraceSpan;
import unnamed.TraceWrapper;
import unnamed.TracePropagation;
import unnamed.Tracer;
import unnamed.ExecutorHelper;
import unnamed.Exceptions;
import unnamed.kez;
import unnamed.Logger3;
import unnamed.ListeningExecutor;

/**
 * Provides access to a ContentProvider for image processing status and content.
 */

public final class ProcessingMediaProvider extends ContentProvider {

	public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/cameralite/processingmedia/ProcessingMediaProvider");

	/**
	 * Static, so the routes are shared by all instances. Codes: 1 is the bare list, 2 is a single
	 * numeric id, 3 is a type path, and anything else gives NO_MATCH (-1).
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	private TraceWrapper tracer;

	private ProcessingCache bitmapProvider;

	private TrustedApplications callerValidator;

	private ListeningExecutor executor;

	public ActivityContext metricsLogger;

	/**
	 * getCallingPackage names the app making the current binder call. The check runs before any
	 * logging, metrics or data access, so a rejected caller causes no side effects here.
	 */
	private void verifyCallerTrusted() {
		if (!callerValidator.isTrustedPackage(getCallingPackage())) {
			throw new SecurityException("Application not trusted.");
		}
	}

	@Override
	public void attachInfo(Context context, ProviderInfo info) {
		super.attachInfo(context, info);
		// Code 1 matches the list path with no id.
		uriMatcher.addURI(CameraConstants.processingAuthority, "processing", 1);
		// Matches to a single id.
		uriMatcher.addURI(CameraConstants.processingAuthority, "processing/#", 2);
		// Type queries return an empty cursor.
		uriMatcher.addURI(CameraConstants.processingAuthority, "type/*", 3);
	}

	@Override
	public Bundle call(String method, String arg, Bundle extras) {
		verifyCallerTrusted();
		if (TextUtils.equals("version", method)) {
			Bundle result = new Bundle();
			// Callers read the version under the "version" key. Any other method name falls
			// through to the base ContentProvider behaviour.
			result.putInt("version", 4);
			return result;
		} else {
			return super.call(method, arg, extras);
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		verifyCallerTrusted();
		LogHelper.logWithArgument(logger.atInfo(), "ProcessingMediaProvider delete, URI: %s", uri,
				"com/google/android/apps/cameralite/processingmedia/ProcessingMediaProvider", "delete", '\u0092',
				"ProcessingMediaProvider.java");
		// Deleting is not supported. getType, insert and update below behave the same way: they
		// log the URI and then throw.
		throw new UnsupportedOperationException();
	}

	@Override
	public String getType(Uri uri) {
		verifyCallerTrusted();
		LogHelper.logWithArgument(logger.atInfo(), "ProcessingMediaProvider getType, URI: %s", uri,
				"com/google/android/apps/cameralite/processingmedia/ProcessingMediaProvider", "getType", '\u0083',
				"ProcessingMediaProvider.java");
		throw new UnsupportedOperationException();
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		verifyCallerTrusted();
		LogHelper.logWithArgument(logger.atInfo(), "ProcessingMediaProvider insert, URI: %s", uri,
				"com/google/android/apps/cameralite/processingmedia/ProcessingMediaProvider", "insert", '\u008b',
				"ProcessingMediaProvider.java");
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean onCreate() {
		LogHelper.log(logger.atInfo(), "ProcessingMediaProvider On Create",
				"com/google/android/apps/cameralite/processingmedia/ProcessingMediaProvider", "onCreate", '>',
				"ProcessingMediaProvider.java");
		Context context = getContext();
		// Fails with a NullPointerException here if the provider has no context yet, before the
		// component lookup uses it.
		context.getClass();
		// Every field set below is read by the other entry points, so those entry points need
		// onCreate to have completed first.
		ProcessingMediaProviderComponent component = ExecutorHelper.getComponent(context, ProcessingMediaProviderComponent.class);
		tracer = component.tracer();
		bitmapProvider = component.bitmapProvider();
		callerValidator = component.callerValidator();
		executor = component.executor();
		metricsLogger = component.metricsLogger();
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// The span is ended on both the normal path and the exception path. If ending it fails
		// while an exception is already in flight, that failure is attached to the original
		// exception as suppressed.
		TraceSpan span = tracer.startTrace("ProcessingMediaProvider.openFile");
		ParcelFileDescriptor fileDescriptor;
		try {
			verifyCallerTrusted();
			LogHelper.logWithArgument(logger.atInfo(), "ProcessingMediaProvider Open File, URI: %s", uri,
					"com/google/android/apps/cameralite/processingmedia/ProcessingMediaProvider", "openFile",
					'\u00b9', "ProcessingMediaProvider.java");
			// Only processing/<id> can be opened. Each failure path in this method records code 3.
			if (uriMatcher.match(uri) != 2) {
				metricsLogger.recordFailure(3);
				throw new IllegalArgumentException("Unsupported URI for open file.");
			}
			// parseId reads the last path segment, so processing/42 gives 42.
			long id = ContentUris.parseId(uri);
			Bitmap bitmapOutput = bitmapProvider.getBitmap(id);
			ParcelFileDescriptor[] pipe = null;

			// When the cache has no bitmap for the id, the method records a failure and returns
			// null instead of throwing.
			if (bitmapOutput != null) {
				try {
					// A reliable pipe returns the read end at index 0 and the write end at index
					// 1.
					pipe = ParcelFileDescriptor.createReliablePipe();
				} catch (IOException e) {
					LogHelper.logWithCause(logger.atSevere(), "Pipe creation failed",
							"com/google/android/apps/cameralite/processingmedia/ProcessingMediaProvider",
							"convertBitmapToParcelFileDescriptor", '\u0103', "ProcessingMediaProvider.java", e);
					// If the exception is not rethrown, pipe stays null and the check below
					// reports it as a FileNotFoundException.
					Exceptions.rethrowIfInstanceOf(e, FileNotFoundException.class);
				}
				if (pipe == null) {
					metricsLogger.recordFailure(3);
					throw new FileNotFoundException("Pipe creation failed.");
				}
				List<ParcelFileDescriptor> pipeEnds = kez.q(pipe);
				// The bitmap is written on the executor with the current trace context attached,
				// so openFile returns without waiting for the write to finish.
				executor.execute(TracePropagation.propagateRunnable(new BitmapToPipeRunnable(this, pipeEnds, bitmapOutput)));
				// The caller gets element 0 of the pipe ends and reads the bitmap from it.
				fileDescriptor = pipeEnds.get(0);
			} else {
				metricsLogger.recordFailure(3);
				fileDescriptor = null;
			}
		} catch (Throwable t) {
			try {
				Tracer.endSpan(span);
			} catch (Throwable suppressed) {
				t.addSuppressed(suppressed);
			}
			throw t;
		}
		Tracer.endSpan(span);
		return fileDescriptor;
	}

	@Override
	public Cursor query(
			Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		TraceSpan span = tracer.startTrace("ProcessingMediaProvider.query");
		Cursor cursor;
		try {
			verifyCallerTrusted();
			LogHelper.logWithArgument(logger.atInfo(), "ProcessingMediaProvider Query, Uri: %s", uri,
					"com/google/android/apps/cameralite/processingmedia/ProcessingMediaProvider", "query", 'i',
					"ProcessingMediaProvider.java");
			// Code 1 lists every cached id, code 2 returns one row for the requested id, and code
			// 3 returns a cursor with no columns. Every successful branch records code 2, and an
			// unmatched URI records failure code 2 and throws.
			switch (uriMatcher.match(uri)) {
				case 1:
					metricsLogger.recordSuccess(2);
					cursor = createProgressCursor(null);
					break;
				case 2:
					metricsLogger.recordSuccess(2);
					// The row is built without checking that the cache holds this id.
					cursor = createProgressCursor(ContentUris.parseId(uri));
					break;
				case 3:
					metricsLogger.recordSuccess(2);
					cursor = new MatrixCursor(new String[0]);
					break;
				default:
					metricsLogger.recordFailure(2);
					throw new IllegalArgumentException("Unsupported URI.");
			}
		} catch (Throwable t) {
			try {
				Tracer.endSpan(span);
			} catch (Throwable suppressed) {
				t.addSuppressed(suppressed);
			}
			throw t;
		}
		Tracer.endSpan(span);
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		verifyCallerTrusted();
		LogHelper.logWithArgument(logger.atInfo(), "ProcessingMediaProvider Update, URI: %s", uri,
				"com/google/android/apps/cameralite/processingmedia/ProcessingMediaProvider", "update", '\u009d',
				"ProcessingMediaProvider.java");
		throw new UnsupportedOperationException();
	}

	// Creates a cursor that has the status and progress of processing queue for input query/id.
	private Cursor createProgressCursor(Long id) {
		MatrixCursor cursor = new MatrixCursor(new String[]{"media_store_id", "progress_status", "progress_percentage"});

		if (id == null) {
			// Casting to BitmapCache throws ClassCastException if the component supplies another
			// ProcessingCache type. Each key gets an indeterminate row at 0 percent, and an empty
			// cache yields the columns with no rows.
			for (Long l : kez.copyOf(((BitmapCache) bitmapProvider).liveBitmaps.keySet())) {
				cursor.addRow(
						new Object[]{l, ProgressStatus.INDETERMINATE, Integer.valueOf(0)});
			}
		} else {
			cursor.addRow(
					new Object[]{id, ProgressStatus.INDETERMINATE, Integer.valueOf(0)});
		}
		// Places the cursor before the first row, so the caller's first moveToNext lands on row 0.
		cursor.moveToPosition(-1);
		return cursor;
	}

}
