/*
 * Seeds the local database and turns each animal's drawables into scaled, saved image files,
 * reporting progress as a flow of loading events. initDemo fills each empty table (circles,
 * animals, world areas, worlds) and saves one demo bitmap per install. loadAnimalsFlow splits the
 * unprocessed animal ids into chunks of five and processes the chunks concurrently. The chunks
 * share an atomic progress counter and a cancellation flag. Each success sends a percentage, an
 * error sets the flag and closes the channel, and CompleteProgress is sent only if no chunk
 * failed.
 */
package app.contracts

import android.content.ContentValues
import android.content.Context
import android.preference.PreferenceManager
import app.database.IDinoDatabase
import app.image.IImageProcessor
import app.util.AppUtils
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.ws.dto.MResult
import contracts.AdsRepository
import contracts.LoadingEvent
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class DinoAssetLoader(
    private val database: IDinoDatabase,
    private val imageProcessor: IImageProcessor
) {

    private val csvFileName: String
        get() = "dinos.csv"

    /**
     * Returns the CSV rows only while the animal table is empty, and assigns the user test in that
     * case; otherwise it returns an empty list.
     */
    private fun readAnimals(context: Context): List<Array<String>> {
        val names = ArrayList<Array<String>>()
        if (database.isTableEmpty("animal")) {
            PreferenceUtils.assignUserTest(context)
            names.addAll(AppUtils.readAssetLines(context, csvFileName))
        }

        return names
    }

    fun loadAnimalsFlow(context: Context): Flow<LoadingEvent> = channelFlow {
        val animals = database.getUnprocessedAnimalIds()
        // With nothing to process, completion is sent at once so the collector does not wait for
        // progress.
        if (animals.isNullOrEmpty()) {
            send(LoadingEvent.CompleteProgress)
            return@channelFlow
        }

        // Shared by every chunk coroutine, so a failure in one chunk stops the others at their
        // next check.
        val cancelled = AtomicBoolean(false)

        // supervisorScope returns only after every launched chunk finishes, so the completion
        // check below runs last, and a failing child does not cancel its siblings.
        supervisorScope {
            val dims = AppUtils.computeImageDimensions(context)
            val progress = AtomicInteger(0)
            val chunkSize = 5

            // Each chunk of animals is processed in its own coroutine
            for (i in animals.indices step chunkSize) {
                // minOf clips the last chunk: for 12 ids the chunks are 0..4, 5..9 and 10..11.
                val end = minOf(i + chunkSize, animals.size)
                val chunk = animals.subList(i, end)

                launch {
                    processAnimals(
                        context, chunk, dims[0], dims[1],
                        progress, cancelled, animals.size, this@channelFlow
                    )
                }
            }
        }

        if (isActive && !cancelled.get()) {
            send(LoadingEvent.CompleteProgress)
        }
    }.flowOn(Dispatchers.Default)

    private suspend fun processAnimals(
        context: Context,
        animals: List<String>,
        width: Int,
        height: Int,
        progress: AtomicInteger,
        cancelled: AtomicBoolean,
        total: Int,
        producer: ProducerScope<LoadingEvent>
    ) {
        for (animal in animals) {
            // Checked before each animal so work stops once the channel is closed or another chunk
            // has failed.
            if (!producer.isActive || cancelled.get()) return

            when (loadChunk(context, animal, width, height, database)) {
                is MResult.Success -> {
                    // Checked again because the load itself can take long enough for another chunk
                    // to fail meanwhile.
                    if (!producer.isActive || cancelled.get()) return
                    // The counter is atomic and spans all chunks, so the percentage reflects every
                    // animal finished so far, not just this chunk's.
                    val done = progress.addAndGet(1)
                    // Example: total 10 and done 1 give 1 * 100 / 10 = 10.
                    val percent = done * 100 / total
                    producer.send(LoadingEvent.ProgressUpdate(percent))
                }
                is MResult.Error -> {
                    // The flag is set before closing so other chunks stop and loadAnimalsFlow
                    // skips its completion event.
                    cancelled.set(true)
                    producer.close(AdsRepository())
                }
            }
        }
    }

    /**
     * Resolves the drawables named after the animal id with _left and _right suffixes and scales
     * both to 90% of the given size (width 1000 gives 900). It saves each bitmap and records the
     * animal as processed only when both saves succeed.
     */
    private suspend fun loadChunk(
        context: Context,
        animal: String,
        width: Int,
        height: Int,
        db: IDinoDatabase
    ): MResult<Unit> {
        val resources = context.resources
        val leftId = resources.getIdentifier("${animal}_left", "drawable", context.packageName)
        val rightId = resources.getIdentifier("${animal}_right", "drawable", context.packageName)

        val bitmapLeft = imageProcessor.loadScaledBitmap(
            leftId,
            (width * 0.9).toInt(),
            (height * 0.9).toInt()
        )
        val bitmapRight = imageProcessor.loadScaledBitmap(
            rightId,
            (width * 0.9).toInt(),
            (height * 0.9).toInt()
        )

        val leftPath = AppUtils.buildImageFileName(animal, "left")
        val rightPath = AppUtils.buildImageFileName(animal, "right")

        val leftResult = when (bitmapLeft) {
            is MResult.Success -> {
                val bmp = bitmapLeft.result
                val saved = imageProcessor.saveBitmap(bmp, leftPath)
                // Recycled right after saving to free pixel memory; the bitmap is not used again.
                bmp.recycle()
                saved
            }
            is MResult.Error -> bitmapLeft
        }

        // A left failure returns before the right image is saved, so no processed row is written.
        if (leftResult is MResult.Error) {
            return MResult.error()
        }

        val rightResult = when (bitmapRight) {
            is MResult.Success -> {
                val bmp = bitmapRight.result
                val saved = imageProcessor.saveBitmap(bmp, rightPath)
                bmp.recycle()
                saved
            }
            is MResult.Error -> bitmapRight
        }

        if (rightResult is MResult.Error) {
            return MResult.error()
        }

        val values = ContentValues()
        values.put("animal_id", animal)
        values.put("animal_processed", "1")
        db.insertAnimalProcessed(values)

        return MResult.Success(Unit)
    }

    suspend fun initDemo(context: Context) {
        withContext(Dispatchers.IO) {
            val dims = AppUtils.computeImageDimensions(context)
            val width = dims[0]
            val height = dims[1]

            // Read before the animal-table check below, since both depend on that table still
            // being empty.
            val firstTime = readAnimals(context)

            if (database.isTableEmpty("circles")) {
                database.importCircles(context)
            }

            if (database.isTableEmpty("animal")) {
                database.insertAnimals(firstTime)
                // Cached images are deleted only when the animal table is refilled.
                AppUtils.deleteCachedImages(context)
            }
            if (database.isTableEmpty("world_area")) {
                database.importWorldAreas(context)
            }
            if (database.isTableEmpty("world")) {
                database.insertWorlds()
            } else {
                database.ensureWorlds()
            }

            val settings = PreferenceManager.getDefaultSharedPreferences(context)
            // A missing preference counts as a first launch.
            val isFirstLaunch = settings.getBoolean(context.getString(R.string.settings_first_app_launch), true)
            if (!isFirstLaunch) return@withContext

            // Height is a third of 90%: a height of 1200 gives 1200 * 0.9 / 3 = 360.
            val bitmapResult = imageProcessor.loadScaledBitmap(
                R.drawable.trex,
                (width * 0.9).toInt(),
                (height * 0.9 / 3).toInt()
            )

            if (bitmapResult is MResult.Success) {
                val bmp = bitmapResult.result
                imageProcessor.saveBitmap(bmp, "demo_bitmap")
                bmp.recycle()

                // The flag is cleared only when the bitmap loaded, so a failed load is retried on
                // the next call.
                val editor = settings.edit()
                editor.putBoolean(context.getString(R.string.settings_first_app_launch), false)
                editor.apply()
            }
        }
    }
}
