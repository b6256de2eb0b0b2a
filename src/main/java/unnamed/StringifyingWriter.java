package unnamed;

public final class StringifyingWriter<T> extends ItemBinder<T> {
   public final boolean flag;

   public StringifyingWriter(boolean flag) {
      this.flag = flag;
   }

   @Override
   public final void bind(RequestBuilder requestBuilder, T ctx) {
      // Null values are skipped entirely. Others are written as their toString with the flag.
      if (ctx == null) return;
      String string = ctx.toString();
      requestBuilder.addValue(string, null, this.flag);
   }
}
