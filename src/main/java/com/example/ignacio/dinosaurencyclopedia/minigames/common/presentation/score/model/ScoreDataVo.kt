/*
 * Holds the outcome of a minigame, meaning its tallies plus whether it ended as game over,
 * completed or a new record, in a form Android can pass through a Parcel. The outer class writes
 * its ScoreResult as a nested Parcelable and then the ScoreType by enum name. Its creator reads
 * the two back in that same order. ScoreResult is sealed with two shapes: SingleTry counts
 * successes and failures, and MultipleTry counts items solved in one, two or many tries. Each
 * shape has its own CREATOR. equals and hashCode work on field values, so instances with the same
 * counts and type compare equal.
 */
package com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model

import android.os.Parcel
import android.os.Parcelable

class ScoreDataVo(
    val result: ScoreResult,
    val type: ScoreType
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreDataVo> = ScoreDataVoCreator()

        /**
         * One shared instance: a game over with zero successes and zero failures.
         */
        private val DEFAULT = ScoreDataVo(
            result = ScoreResult.SingleTry(0, 0),
            type = ScoreType.GAME_OVER
        )

        /**
         * Returns the same DEFAULT object on every access rather than building a new one.
         */
        val default: ScoreDataVo
            get() = DEFAULT
    }

    enum class ScoreType {
        GAME_OVER,
        COMPLETED,
        NEW_RECORD
    }

    // Parcelable

    override fun describeContents(): Int {
        // 0 means no file descriptors are written into the parcel.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScoreDataVo) return false

        if (result != other.result) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal objects always get equal hashes.
        var hashResult = result.hashCode()
        hashResult = 31 * hashResult + type.hashCode()
        return hashResult
    }

    override fun toString(): String {
        return "ScoreDataVo(result=$result, type=$type)"
    }

    /**
     * The write order is the contract with ScoreDataVoCreator: result first, then the enum name.
     * Changing one side without the other misreads the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(result, flags)
        dest.writeString(type.name)
    }

    class ScoreDataVoCreator : Parcelable.Creator<ScoreDataVo> {
        /**
         * Uses this class's loader so the nested SingleTry or MultipleTry class can be found. `!!`
         * throws if a null result is read, and valueOf throws IllegalArgumentException if the
         * stored name matches no ScoreType.
         */
        override fun createFromParcel(parcel: Parcel): ScoreDataVo = ScoreDataVo(
            parcel.readParcelable<ScoreResult>(
                ScoreDataVo::class.java.classLoader
            )!!,
            type = ScoreType.valueOf(parcel.readString()!!)
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ScoreDataVo?> = arrayOfNulls(size)
    }

    /**
     * Sealed, so SingleTry and MultipleTry are the only results, and a `when` over them needs no
     * else branch.
     */
    sealed interface ScoreResult : Parcelable {

        class SingleTry(val success: Int, val failure: Int) : ScoreResult {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SingleTry> = SingleTryCreator()
            }

            override fun describeContents(): Int = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SingleTry) return false

                if (success != other.success) return false
                if (failure != other.failure) return false

                return true
            }

            override fun hashCode(): Int {
                // Example: success 3 and failure 1 give 31 * 3 + 1 = 94.
                var result = success
                result = 31 * result + failure
                return result
            }

            override fun toString(): String {
                return "SingleTry(success=$success, failure=$failure)"
            }

            /**
             * Two ints in this order, which SingleTryCreator reads back in the same order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(success)
                dest.writeInt(failure)
            }

            class SingleTryCreator : Parcelable.Creator<SingleTry> {
                override fun createFromParcel(parcel: Parcel): SingleTry = SingleTry(
                    success = parcel.readInt(),
                    failure = parcel.readInt()
                )

                override fun newArray(size: Int): Array<SingleTry?> = arrayOfNulls(size)
            }
        }

        class MultipleTry(val oneTry: Int, val twoTries: Int, val manyTries: Int) : ScoreResult {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MultipleTry> = MultipleTryCreator()
            }

            override fun describeContents(): Int = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MultipleTry) return false

                if (oneTry != other.oneTry) return false
                if (twoTries != other.twoTries) return false
                if (manyTries != other.manyTries) return false

                return true
            }

            override fun hashCode(): Int {
                var result = oneTry
                result = 31 * result + twoTries
                // Example: oneTry 1, twoTries 2 and manyTries 3 give 31 * 1 + 2 = 33, then 31 * 33
                // + 3 = 1026.
                result = 31 * result + manyTries
                return result
            }

            override fun toString(): String {
                return "MultipleTry(oneTry=$oneTry, twoTries=$twoTries, manyTries=$manyTries)"
            }

            /**
             * Three ints in declaration order; MultipleTryCreator must read them in that same
             * order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(oneTry)
                dest.writeInt(twoTries)
                dest.writeInt(manyTries)
            }

            class MultipleTryCreator : Parcelable.Creator<MultipleTry> {
                override fun createFromParcel(parcel: Parcel): MultipleTry = MultipleTry(
                    oneTry = parcel.readInt(),
                    twoTries = parcel.readInt(),
                    manyTries = parcel.readInt()
                )

                override fun newArray(size: Int): Array<MultipleTry?> = arrayOfNulls(size)
            }
        }
    }
}
