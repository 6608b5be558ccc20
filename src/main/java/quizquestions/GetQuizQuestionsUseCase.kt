package quizquestions

import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.Quiz
import indexing.Positioned

/**
 * Draws a quiz's questions: questionCount indices from the quiz's own order, none repeated, each
 * wrapped as the kind of question its quiz asks (QuestionFactory.buildQuestion builds them).
 * Easy and hard quizzes pick one of their two description lists at random for each question.
 */
class GetQuizQuestionsUseCase {
    suspend operator fun invoke(quiz: Quiz): List<Positioned> = List(quiz.questionCount) {
        when (quiz) {
            is Quiz.CinemaQuiz -> Positioned.StartPosition(quiz.nextIndex())
            is Quiz.MediumTrivialQuiz -> Positioned.CenteredPosition(quiz.nextIndex())
            is Quiz.EasyTrivialQuiz -> {
                quiz.reset()
                Positioned.FlaggedPosition(quiz.nextIndex(), quiz.isFinished)
            }
            is Quiz.HardTrivialQuiz -> {
                quiz.reset()
                Positioned.BoundedPosition(quiz.nextIndex(), quiz.isFinished)
            }
            else -> error("unknown quiz $quiz")
        }
    }
}
