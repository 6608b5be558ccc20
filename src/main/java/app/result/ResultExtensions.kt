package app.result

import com.example.ignacio.dinosaurencyclopedia.ws.dto.MResult
import retrofit2.Response

/**
 * A call that succeeded with a body gives Success of the mapped body; a thrown call, an HTTP error
 * or an empty body gives Error with the cause.
 */
fun <T, R> Result<Response<T>>.toMResult(map: (T) -> R): MResult<R> = fold(
    onSuccess = { response ->
        val body = response.body()
        if (response.isSuccessful && body != null) MResult.Success(map(body))
        else MResult.Error("HTTP ${response.code()}")
    },
    onFailure = { MResult.Error(it) },
)
