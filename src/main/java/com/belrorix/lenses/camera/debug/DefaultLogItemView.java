/*
 * Displays one debug log entry as a row with a time label and a message label, both found by id
 * once inflation finishes. Items arrive through accept, which hands them to bind. A
 * FallbackStrategy clears both labels, a LogEvent fills them from its time and message, and any
 * other type leaves them as they were. bind needs onFinishInflate to have run first, because a
 * label that is still null makes it throw.
 */
package com.belrorix.lenses.camera.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;

import unnamed.AudioMetadataReader;
import unnamed.Consumer4;
import unnamed.EmptyStrings;
import unnamed.FallbackStrategy;
import unnamed.LogEvent;
import unnamed.ObjectsUtil;
import unnamed.CompiledPattern;

public final class DefaultLogItemView extends RelativeLayout implements Consumer4 {
   public TextView logMessage;
   public TextView logTime;

   public DefaultLogItemView(Context context) {
      super(context);
   }

   public DefaultLogItemView(Context context, AttributeSet set) {
      super(context, set);
   }

   public DefaultLogItemView(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
   }

   @Override
   public final void accept(Object item) {
      // The cast throws ClassCastException for anything that is not an AudioMetadataReader, so
      // whatever feeds this consumer must send only that type.
      bind((AudioMetadataReader) item);
   }

   public final void bind(AudioMetadataReader item) {
      if(item instanceof FallbackStrategy) {
         TextView view = this.logTime;
         if(view == null) {
            ObjectsUtil.checkNotNull("logTime");
            throw null;
         }

         view.setText((CharSequence)null);
         view = this.logMessage;
         if(view == null) {
            ObjectsUtil.checkNotNull("logMessage");
            throw null;
         }

         view.setText((CharSequence)null);
      } else if(item instanceof LogEvent) {
         TextView view = this.logTime;
         if(view == null) {
            ObjectsUtil.checkNotNull("logTime");
            throw null;
         }

         CompiledPattern formatter = EmptyStrings.emptyString;
         LogEvent event = (LogEvent)item;
         // The buffer is sized up front with the printer's own length estimate, so the formatted
         // time usually fits without the builder growing.
         StringBuilder builder = new StringBuilder(formatter.getPrinter().estimatePrintedLength());
         try {
            if (false) {
               throw (IOException) null;
            }
            formatter.printTo(builder, event.time, null);
         } catch (IOException e) {
            // appending to a StringBuilder does not fail
         }
         view.setText((CharSequence)builder.toString());
         view = this.logMessage;
         if(view == null) {
            ObjectsUtil.checkNotNull("logMessage");
            throw null;
         }

         view.setText((CharSequence)event.message);
      }

   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      // The labels stay null until this runs, which is why bind checks each one before use.
      this.logTime = (TextView)this.findViewById(2131362184);
      this.logMessage = (TextView)this.findViewById(2131362183);
   }
}
