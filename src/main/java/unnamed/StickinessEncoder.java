/*
 * Encodes a define request's stickiness data into a URL-safe string. It builds a StickySignal
 * named "Define" that carries the language and one "Term" piece holding the query. That signal is
 * nested through the StickinessSignals extension into InteractionSignals. The result goes into a
 * TapRequest together with the text. The request is serialized, gzipped and encoded.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public final class StickinessEncoder {
    private static final kju logger = kju.h("com/google/android/libraries/lens/nbu/webbrowser/define/StickinessUtil");

    public static kao<String> encodeStickiness(String text, String query, String language) {
        kao dataTerm = kao.g(query);

        lhm builder = (lhm) StickySignal.DEFAULT_INSTANCE.m();
        if (builder.c) {
            builder.p();
            builder.c = false;
        }

        StickySignal stickySignal = (StickySignal) builder.b;
        // Each field written below also sets a bit in its message's bitField0, except on TermValue
        // and SignalValue, where valueCase is set alongside value: 1 for the term string and 3 for
        // the nested TermValue.
        stickySignal.bitField0 |= 2;
        stickySignal.name = "Define";

        lhk queryBuilder = SignalLocale.DEFAULT_INSTANCE.m();
        if (queryBuilder.c) {
            queryBuilder.p();
            queryBuilder.c = false;
        }

        SignalLocale queryMsg = (SignalLocale) queryBuilder.b;
        // getClass() here, and on the built messages and the text later, throws
        // NullPointerException for a null value before any field is written.
        language.getClass();
        queryMsg.bitField0 |= 8;
        queryMsg.language = language;
        if (builder.c) {
            builder.p();
            builder.c = false;
        }

        StickySignal stickySignal2 = (StickySignal) builder.b;
        SignalLocale query2 = (SignalLocale) queryBuilder.k();
        query2.getClass();
        stickySignal2.locale = query2;
        stickySignal2.bitField0 |= 8;

        lhk dataBuilder = SignalPiece.DEFAULT_INSTANCE.m();
        if (dataBuilder.c) {
            dataBuilder.p();
            dataBuilder.c = false;
        }

        SignalPiece dataContainer = (SignalPiece) dataBuilder.b;
        dataContainer.bitField0 |= 2;
        dataContainer.name = "Term";

        lhk dataTermMsg = SignalValue.DEFAULT_INSTANCE.m();
        lhk dataTermBuilder = TermValue.DEFAULT_INSTANCE.m();
        // term is the query argument, read back through dataTerm.
        String term = (String) dataTerm.a();
        if (dataTermBuilder.c) {
            dataTermBuilder.p();
            dataTermBuilder.c = false;
        }
        TermValue dataTermMsg2 = (TermValue) dataTermBuilder.b;
        dataTermMsg2.valueCase = 1;
        dataTermMsg2.value = term;
        if (dataTermMsg.c) {
            dataTermMsg.p();
            dataTermMsg.c = false;
        }

        SignalValue dataTermMsg3 = (SignalValue) dataTermMsg.b;
        TermValue dataTermMsg4 = (TermValue) dataTermBuilder.k();
        dataTermMsg4.getClass();
        dataTermMsg3.value = dataTermMsg4;
        dataTermMsg3.valueCase = 3;
        if (dataBuilder.c) {
            dataBuilder.p();
            dataBuilder.c = false;
        }

        SignalPiece dataContainer2 = (SignalPiece) dataBuilder.b;
        SignalValue dataTermMsg5 = (SignalValue) dataTermMsg.k();
        dataTermMsg5.getClass();
        dataContainer2.value = dataTermMsg5;
        dataContainer2.bitField0 |= 4;
        if (builder.c) {
            builder.p();
            builder.c = false;
        }

        StickySignal stickySignal3 = (StickySignal) builder.b;
        SignalPiece dataContainer3 = (SignalPiece) dataBuilder.k();
        dataContainer3.getClass();
        lhz<SignalPiece> signalPieces = stickySignal3.pieces;
        if (!signalPieces.b()) {
            stickySignal3.pieces = lhq.y(signalPieces);
        }

        stickySignal3.pieces.add(dataContainer3);
        lhm messageBuilder = (lhm) InteractionSignals.DEFAULT_INSTANCE.m();
        lhc extension = StickinessSignals.extension;
        lhm stickyBuilder = (lhm) StickinessSignals.DEFAULT_INSTANCE.m();
        // Nested twice: the StickySignal goes under StickySignalExtension inside
        // StickinessSignals, and that goes under StickinessSignals.extension inside
        // InteractionSignals.
        stickyBuilder.aR(StickySignalExtension.extension, (StickySignal) builder.k());
        messageBuilder.aR(extension, (StickinessSignals) stickyBuilder.k());
        InteractionSignals stickySignals = (InteractionSignals) messageBuilder.k();
        lhm tapBuilder = (lhm) TapRequest.DEFAULT_INSTANCE.m();
        if (tapBuilder.c) {
            tapBuilder.p();
            tapBuilder.c = false;
        }

        TapRequest tap = (TapRequest) tapBuilder.b;
        // The text field takes the first argument. In the define click that argument is the
        // formatted search query, while the Term above holds the raw selected text.
        tap.type = 34;
        tap.bitField0 |= 1;
        stickySignals.getClass();
        tap.signals = stickySignals;
        tap.bitField0 |= 0x2000000;
        text.getClass();
        tap.bitField0 |= 0x1000;
        tap.text = text;
        TapRequest finishedTap = (TapRequest) tapBuilder.k();

        byte[] tapBytes = finishedTap.i().A();

        lgm outputStream = lgn.z(tapBytes.length);
        // syncFlush is true. Try-with-resources closes the gzip stream, which writes the trailer,
        // before the buffer is read at the end, so the encoded bytes form a complete gzip stream.
        try (GZIPOutputStream gzip = new GZIPOutputStream(outputStream, true)) {
            gzip.write(tapBytes);
        } catch (IOException e) {
            LogHelper.log(logger.c(),
                    "Error encoding stickiness signals.",
                    "com/google/android/libraries/lens/nbu/webbrowser/define/StickinessUtil",
                    "encodeStickinessSignals",
                    '\"', "StickinessUtil.java", e);

            return (kao<String>) (kao) jzr.a;
        }

        // URL-safe encoding lets the result go straight into the "stick" query parameter.
        return kao.g(BaseBinaryCodec.URL_SAFE.encode(
                outputStream.b().A()));
    }
}
