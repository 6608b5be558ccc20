package quiz;

import C8.g_2;

import android.content.Context;
import android.content.res.Resources;

import indexing.Positioned;

import j8.O_2;
import j8.n_2;
import j8.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import w8.p_2;

public abstract class QuestionFactory {
    /**
     * The flag picks which string array supplies the question, and getValue must be a valid index
     * into that array.
     */
    public static final QuestionVo buildBooleanQuestion(Positioned.FlaggedPosition flaggedPosition, Context context) {
        p_2.f(flaggedPosition, "<this>");
        p_2.f(context, "context");
        String[] stringArray = context.getResources().getStringArray(flaggedPosition.getFlag() ? 2130903597 : 2130903351);
        p_2.e(stringArray, "getStringArray(...)");
        String question = stringArray[flaggedPosition.getValue()];
        p_2.e(question, "get(...)");
        String correctAnswer = context.getString(2131952290);
        p_2.e(correctAnswer, "getString(...)");
        // Exactly one of the two answers is correct: the first when the flag is true and the
        // second otherwise. Their order is fixed.
        Answer correct = new Answer(correctAnswer, flaggedPosition.getFlag());
        String wrongAnswer = context.getString(2131952289);
        p_2.e(wrongAnswer, "getString(...)");
        return new QuestionVo(question, u_2.r(new Answer[]{correct, new Answer(wrongAnswer, !flaggedPosition.getFlag())}));
    }

    // The array holds the question first, then the correct answer, then the wrong ones.
    public static final QuestionVo buildHardQuestion(Positioned.CenteredPosition centeredPosition, Context context) {
        List answers;
        p_2.f(centeredPosition, "<this>");
        p_2.f(context, "context");
        Resources resources = context.getResources();
        // The array is looked up by name, so value 3 gives "quiz_hard_3". A missing name yields id
        // 0, which getStringArray rejects with NotFoundException.
        String[] stringArray = resources.getStringArray(resources.getIdentifier("quiz_hard_" + centeredPosition.getValue(), "array", context.getPackageName()));
        p_2.e(stringArray, "getStringArray(...)");
        String question = stringArray[0];
        p_2.e(question, "get(...)");
        Iterable answerTexts = n_2.L(stringArray, 1);
        Collection destination = new ArrayList(u_2.z(answerTexts, 10));
        int idx = 0;
        Iterator it = answerTexts.iterator();
        while (it.hasNext()) {
            int newIndex = idx + 1;
            String text = (String) it.next();
            if (idx < 0) {
                u_2.y();
            }
            p_2.c(text);
            // Only the first entry after the question is marked correct. Answers keep the array
            // order, so the correct one is listed first.
            destination.add(new Answer(text, idx == 0));
            idx = newIndex;
        }
        answers = u_2.f(destination);
        return new QuestionVo(question, answers);
    }

    // The array holds the question first, then the correct answer, then the wrong ones.
    public static final QuestionVo buildMovieQuestion(Positioned.StartPosition startPosition, Context context) {
        List answers;
        p_2.f(startPosition, "<this>");
        p_2.f(context, "context");
        // Same layout and lookup as the hard questions, but with the prefix "quiz_movie_".
        int identifier = context.getResources().getIdentifier("quiz_movie_" + startPosition.getValue(), "array", context.getPackageName());
        String[] stringArray = context.getResources().getStringArray(identifier);
        p_2.e(stringArray, "getStringArray(...)");
        String question = stringArray[0];
        p_2.e(question, "get(...)");
        Iterable answerTexts = n_2.L(stringArray, 1);
        Collection destination = new ArrayList(u_2.z(answerTexts, 10));
        int idx = 0;
        Iterator it = answerTexts.iterator();
        while (it.hasNext()) {
            int newIndex = idx + 1;
            String text = (String) it.next();
            if (idx < 0) {
                u_2.y();
            }
            p_2.c(text);
            destination.add(new Answer(text, idx == 0));
            idx = newIndex;
        }
        answers = u_2.f(destination);
        return new QuestionVo(question, answers);
    }

    /**
     * Any other Positioned subtype reaches the thrown exception.
     */
    public static final QuestionVo buildQuestion(Positioned positioned, Context context) {
        p_2.f(positioned, "<this>");
        p_2.f(context, "context");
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
        throw new i8.p_2();
    }

    public static final QuestionVo buildSoundQuestion(Positioned.BoundedPosition boundedPosition, Context context) {
        p_2.f(boundedPosition, "<this>");
        p_2.f(context, "context");
        // The correct answer comes from one array and the wrong ones from the other, so the other
        // array needs at least two entries. The correct answer is listed first.
        int defaultResource = boundedPosition.getFlag() ? 2130903351 : 2130903597;
        String correctAnswer = context.getResources().getStringArray(boundedPosition.getFlag() ? 2130903597 : 2130903351)[boundedPosition.getValue()];
        String[] stringArray = context.getResources().getStringArray(defaultResource);
        p_2.e(stringArray, "getStringArray(...)");
        List possibleAnswers = n_2.u0(stringArray);
        String question = context.getString(boundedPosition.getFlag() ? 2131952423 : 2131952422);
        p_2.c(question);
        p_2.c(correctAnswer);
        return new QuestionVo(question, u_2.f(u_2.I0(u_2.e(new Answer(correctAnswer, true)), pickWrongAnswers(possibleAnswers, 2))));
    }

    // Removes random entries from a copy of the list and turns them into wrong answers.
    private static final List pickWrongAnswers(List list, int count) {
        // Removing each pick keeps the picks at distinct positions; count must not exceed the list
        // size.
        List answers = u_2.c1(list);
        Iterable range = g_2.r(0, count);
        ArrayList wrongAnswers = new ArrayList(u_2.z(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            ((O_2) iterator).b();
            int randomIndex = A8.c_2.C.e(answers.size());
            wrongAnswers.add(new Answer((String) answers.remove(randomIndex), false));
        }
        return wrongAnswers;
    }
}
