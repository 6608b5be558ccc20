/*
 * Forwards encoded strings to a private helper, which makes one delegating decoding call.
 */
package achievements;

public abstract class StringDecoder {
   public static final String getDecode(String encoded) {
      return decodeString(encoded);
   }

   private static final String decodeString(String encodedB64) {
      return a8.a_2.b(encodedB64);
   }
}
