package language

import android.os.Parcelable
import androidx.annotation.StringRes
import com.example.ignacio.dinosaurencyclopedia.R
import kotlinx.parcelize.Parcelize

/** A language the app can show, by its code for app.util.LocaleHelper. */
@Parcelize
enum class LanguageCode(val code: String) : Parcelable {
    ENGLISH("en"),
    SPANISH("es"),
    FRENCH("fr"),
    ITALIAN("it"),
    JAPANESE("ja"),
    GERMAN("de"),
    PORTUGUESE("pt"),
}

/** One button of the language selector: the language and its name. */
data class Language(val code: LanguageCode, @StringRes val nameRes: Int)

/** The languages the selector lists, in its order. */
object Languages {
    val all: List<Language> = listOf(
        Language(LanguageCode.ENGLISH, R.string.language_english),
        Language(LanguageCode.SPANISH, R.string.language_spanish),
        Language(LanguageCode.FRENCH, R.string.language_french),
        Language(LanguageCode.ITALIAN, R.string.language_italian),
        Language(LanguageCode.JAPANESE, R.string.language_japanese),
        Language(LanguageCode.GERMAN, R.string.language_german),
        Language(LanguageCode.PORTUGUESE, R.string.language_portuguese),
    )
}
