/*
 * Reads the circle records from the database on the IO dispatcher and returns them cast to a list
 * of circle DTOs.
 */
package app.callback

import app.database.DinosaurDatabase
import dino.circle.DinoCircleDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseCircleSource(
    private val db: DinosaurDatabase
) : Transformer {
    override suspend fun transform(): List<DinoCircleDto> {
        return withContext(Dispatchers.IO) {
            db.getCircles() as List<DinoCircleDto>
        }
    }
}
