/*
 * Drives a reader over one connection: the first read call, passed true, must succeed, then reads
 * repeat until the reader returns false. Each exit path hands the connection a code pair and then
 * passes the reader to ryy.j.
 */
package unnamed;

import java.io.IOException;

public final class Http2ReaderTask extends qzy {
   public final tpb connection;
   public final mfs reader;

   public Http2ReaderTask(tpb connection, mfs reader) {
      super("OkHttp %s", connection.f);
      this.connection = connection;
      this.reader = reader;
   }

   @Override
   public final void a() {
      int flag = Constants.flag;

      try {
         if (!this.reader.d(true, this)) {
            Errors.fail("Required SETTINGS preface not received");
            throw null;
         }

         while (this.reader.d(false, this)) {
         }
      } catch (IOException e) {
         // A failure while reporting the code pair is swallowed, so ryy.j still runs on the reader
         // before returning.
         try {
            this.connection.e(2, 2);
         } catch (IOException ignored) {
         }

         ryy.j(this.reader);
         return;
      } catch (Throwable e) {
         try {
            this.connection.e(3, 3);
         } catch (IOException ignored) {
         }

         ryy.j(this.reader);
         throw e;
      }

      try {
         this.connection.e(1, 9);
      } catch (IOException ignored) {
      }

      ryy.j(this.reader);
   }
}
