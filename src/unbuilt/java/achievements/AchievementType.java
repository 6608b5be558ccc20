/*
 * Lists the achievements, each holding a code made at class load by passing its constant string
 * through StringDecoder. A static table is also built from values() and is ready once the
 * constants exist.
 */
package achievements;

public enum AchievementType {
   LEVEL_2(StringDecoder.getDecode("CgkIp8Hov9EVEAIQNA")),
   LEVEL_5(StringDecoder.getDecode("CgkIp8Hov9EVEAIQIQ")),
   LEVEL_10(StringDecoder.getDecode("CgkIp8Hov9EVEAIQHw")),
   LEVEL_15(StringDecoder.getDecode("CgkIp8Hov9EVEAIQLA")),
   LEVEL_20(StringDecoder.getDecode("CgkIp8Hov9EVEAIQMA")),
   JOIN_PARTS(StringDecoder.getDecode("CgkIp8Hov9EVEAIQHg")),
   JOIN_PARTS_ALL(StringDecoder.getDecode("CgkIp8Hov9EVEAIQMg")),
   HANGMAN_PERFECT_EASY(StringDecoder.getDecode("CgkIp8Hov9EVEAIQNg")),
   HANGMAN_PERFECT_MEDIUM(StringDecoder.getDecode("CgkIp8Hov9EVEAIQJg")),
   HANGMAN_PERFECT_DIFFICULT(StringDecoder.getDecode("CgkIp8Hov9EVEAIQLw")),
   LOOK_AND_FIND_PERFECT(StringDecoder.getDecode("CgkIp8Hov9EVEAIQIg")),
   AGES_10(StringDecoder.getDecode("CgkIp8Hov9EVEAIQLQ")),
   AGES_15(StringDecoder.getDecode("CgkIp8Hov9EVEAIQKg")),
   AGES_20(StringDecoder.getDecode("CgkIp8Hov9EVEAIQMQ")),
   QUIZ_PERFECT_EASY(StringDecoder.getDecode("CgkIp8Hov9EVEAIQIA")),
   QUIZ_PERFECT_MEDIUM(StringDecoder.getDecode("CgkIp8Hov9EVEAIQIw")),
   QUIZ_PERFECT_DIFFICULT(StringDecoder.getDecode("CgkIp8Hov9EVEAIQJQ")),
   CINEMA_PERFECT(StringDecoder.getDecode("CgkIp8Hov9EVEAIQKw")),
   MAP_QUIZ_PERFECT(StringDecoder.getDecode("CgkIp8Hov9EVEAIQLg"));

   /**
    * Enum constants are created before other static fields, so values() here already returns every
    * constant in declaration order.
    */
   private static final p8.a_2 byCode = p8.b_2.a(values());
   // Decoded code identifying this achievement.
   private final String code;

   AchievementType(String code) {
      this.code = code;
   }

   /**
    * Returns the string decoded once in the constructor; the field is final and never changes.
    */
   public final String getCode() {
      return code;
   }
}
