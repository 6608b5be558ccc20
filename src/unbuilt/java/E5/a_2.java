/*
 * Decodes one sample made of size-prefixed boxes into a list of cues. Each top-level box whose
 * type matches the cue type is parsed for its settings and payload child boxes. Any other box is
 * skipped by its size. The cues are returned wrapped in b_2.
 */
package E5;

import H5.F_2;

import H5.P_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import v5.g_2;
import v5.j_2;

public final class a_2 extends g_2 {
   private final F_2 o = new F_2();

   public a_2() {
      super("Mp4WebvttDecoder");
   }

   /**
    * remaining is the cue box's body length. Each child costs its full size, header included; for
    * example a 20-byte child has 12 body bytes and reduces remaining by 20.
    */
   private static v5.b_2 C(F_2 data, int remaining) throws j_2 {
      CharSequence cueText = null;
      v5.b_2.b_3 builder = null;

      while(remaining > 0) {
         // Any leftover smaller than one 8-byte header is treated as malformed input.
         if (remaining < 8) {
            throw new j_2("Incomplete vtt cue box header found.");
         }

         int boxSize = data.n();
         int boxType = data.n();
         remaining += -8;
         String payload = P_2.y(data.e(), data.f(), boxSize + -8);
         data.G(boxSize + -8);
         remaining -= boxSize + -8;
         // "sttg": cue settings box
         if (boxType == 1937011815) {
            builder = f_2.o(payload);
         // "payl": cue payload box
         } else if (boxType == 1885436268) {
            cueText = f_2.q((String)null, payload.trim(), Collections.EMPTY_LIST);
         }
      }

      CharSequence text = cueText;
      // A cue box without a payload child still yields a cue, with empty text.
      if (cueText == null) {
         text = "";
      }

      // When a settings child was seen, the cue is built through that builder; otherwise it is
      // built from the text alone.
      return builder != null ? builder.o(text).a() : f_2.l(text);
   }

   @Override
   protected v5.h_2 A(byte[] bytes, int length, boolean reset) throws j_2 {
      this.o.D(bytes, length);
      List cues = new ArrayList();

      while(this.o.a() > 0) {
         // Between 1 and 7 bytes left cannot hold a header and throws; exactly 0 ends the loop.
         if (this.o.a() < 8) {
            throw new j_2("Incomplete Mp4Webvtt Top Level box header found.");
         }

         F_2 data = this.o;
         int boxSize = data.n();
         // "vttc": cue box
         if (this.o.n() == 1987343459) {
            // The size includes the 8-byte header already consumed, so the body passed on is
            // boxSize - 8.
            cues.add(C(this.o, boxSize + -8));
         } else {
            data.G(boxSize + -8);
         }
      }

      return new b_2(cues);
   }
}
