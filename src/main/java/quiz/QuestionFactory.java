/*
 * Turns a Positioned value into a QuestionVo whose answers are Answer objects read from app
 * resources. buildQuestion dispatches on the subtype to one of four builders. Boolean questions
 * come from one of two string arrays, and hard and movie questions come from an array looked up by
 * name. Sound questions pair an entry of one array with wrong answers drawn from the other. Only
 * the named-array and sound builders shuffle their answers.
 */
package quiz;

import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.res.Resources;

import indexing.Positioned;

import kotlin.collections.IntIterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class QuestionFactory {
    public static final QuestionVo buildBooleanQuestion(Positioned.FlaggedPosition flaggedPosition, Context context) {
        Intrinsics.checkNotNullParameter(flaggedPosition, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The flag picks which of two arrays holds the question text. getValue is the index into
        // that array and must lie within it.
        String[] stringArray = context.getResources().getStringArray(flaggedPosition.getFlag() ? 2130903597 : 2130903351);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        String question = stringArray[flaggedPosition.getValue()];
        Intrinsics.checkNotNullExpressionValue(question, "get(...)");
        String correctAnswer = context.getString(2131952290);
        Intrinsics.checkNotNullExpressionValue(correctAnswer, "getString(...)");
        // The first answer is correct exactly when the flag is set and the second exactly when it
        // is not, so one of the two is always correct. Their order is never shuffled.
        Answer correct = new Answer(correctAnswer, flaggedPosition.getFlag());
        String wrongAnswer = context.getString(2131952289);
        Intrinsics.checkNotNullExpressionValue(wrongAnswer, "getString(...)");
        return new QuestionVo(question, CollectionsKt.listOf(new Answer[]{correct, new Answer(wrongAnswer, !flaggedPosition.getFlag())}));
    }

    // The array holds the question first, then the correct answer, then the wrong ones.
    public static final QuestionVo buildHardQuestion(Positioned.CenteredPosition centeredPosition, Context context) {
        List answers;
        Intrinsics.checkNotNullParameter(centeredPosition, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        // For example, value 3 looks up "quiz_hard_3". If no such array exists, getIdentifier
        // yields 0 and getStringArray throws Resources.NotFoundException.
        String[] stringArray = resources.getStringArray(resources.getIdentifier("quiz_hard_" + centeredPosition.getValue(), "array", context.getPackageName()));
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        String question = stringArray[0];
        Intrinsics.checkNotNullExpressionValue(question, "get(...)");
        Iterable answerTexts = ArraysKt.drop(stringArray, 1);
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(answerTexts, 10));
        int idx = 0;
        Iterator it = answerTexts.iterator();
        while (it.hasNext()) {
            int newIndex = idx + 1;
            String text = (String) it.next();
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Intrinsics.checkNotNull(text);
            // Only the first entry after the question is marked correct: ["Q", "A", "B", "C"]
            // gives A true, B false and C false before shuffling.
            destination.add(new Answer(text, idx == 0));
            idx = newIndex;
        }
        // Shuffling hides where the correct answer sits. An array holding only the question gives
        // an empty answer list.
        answers = CollectionsKt.shuffled(destination);
        return new QuestionVo(question, answers);
    }

    // The array holds the question first, then the correct answer, then the wrong ones.
    public static final QuestionVo buildMovieQuestion(Positioned.StartPosition startPosition, Context context) {
        List answers;
        Intrinsics.checkNotNullParameter(startPosition, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the same array layout as buildHardQuestion, looked up as "quiz_movie_" plus the
        // value.
        int identifier = context.getResources().getIdentifier("quiz_movie_" + startPosition.getValue(), "array", context.getPackageName());
        String[] stringArray = context.getResources().getStringArray(identifier);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        String question = stringArray[0];
        Intrinsics.checkNotNullExpressionValue(question, "get(...)");
        Iterable answerTexts = ArraysKt.drop(stringArray, 1);
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(answerTexts, 10));
        int idx = 0;
        Iterator it = answerTexts.iterator();
        while (it.hasNext()) {
            int newIndex = idx + 1;
            String text = (String) it.next();
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Intrinsics.checkNotNull(text);
            destination.add(new Answer(text, idx == 0));
            idx = newIndex;
        }
        answers = CollectionsKt.shuffled(destination);
        return new QuestionVo(question, answers);
    }

    public static final QuestionVo buildQuestion(Positioned positioned, Context context) {
        Intrinsics.checkNotNullParameter(positioned, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        if (positioned instanceof Positioned.StartPosition) {
            return buildMovieQuestion((Positioned.StartPosition) positioned, context);
        }
        if (positioned instanceof Positioned.BoundedPosition) {
            return buildSoundQuestion((Positioned.BoundedPosition) positioned, context);
        }
        if (positioned instanceof Positioned.CenteredPosition) {
            return buildHardQuestion((Positioned.CenteredPosition) positioned, context);
        }
        if (positioned instanceof Positioned.FlaggedPosition) {
            return buildBooleanQuestion((Positioned.FlaggedPosition) positioned, context);
        }
        // Reached for any Positioned that is none of the four subtypes handled above.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static final QuestionVo buildSoundQuestion(Positioned.BoundedPosition boundedPosition, Context context) {
        Intrinsics.checkNotNullParameter(boundedPosition, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The wrong-answer array is always the opposite of the array the correct answer is read
        // from. These are the same two arrays buildBooleanQuestion uses, with the flag swapping
        // their roles.
        int defaultResource = boundedPosition.getFlag() ? 2130903351 : 2130903597;
        String correctAnswer = context.getResources().getStringArray(boundedPosition.getFlag() ? 2130903597 : 2130903351)[boundedPosition.getValue()];
        String[] stringArray = context.getResources().getStringArray(defaultResource);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        List possibleAnswers = ArraysKt.toList(stringArray);
        String question = context.getString(boundedPosition.getFlag() ? 2131952423 : 2131952422);
        Intrinsics.checkNotNull(question);
        Intrinsics.checkNotNull(correctAnswer);
        // The result has three answers: the correct one plus two wrong ones, shuffled together.
        return new QuestionVo(question, CollectionsKt.shuffled(CollectionsKt.plus(CollectionsKt.listOf(new Answer(correctAnswer, true)), pickWrongAnswers(possibleAnswers, 2))));
    }

    // Removes random entries from a copy of the list and turns them into wrong answers.
    private static final List pickWrongAnswers(List list, int count) {
        // Works on a copy, so the caller's list is left intact. Each pick is removed, so the same
        // position is never chosen twice.
        List answers = CollectionsKt.toMutableList(list);
        Iterable range = RangesKt.until(0, count);
        ArrayList wrongAnswers = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            // Kotlin's nextInt throws IllegalArgumentException when the bound is zero, so count
            // must not exceed the list size. A count of 0 returns an empty list.
            int randomIndex = kotlin.random.Random.Default.nextInt(answers.size());
            wrongAnswers.add(new Answer((String) answers.remove(randomIndex), false));
        }
        return wrongAnswers;
    }
}
