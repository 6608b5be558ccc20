/*
 * Keeps up to maxSize released objects in a fixed array used as a stack, so acquire returns the
 * most recently released one.
 */
package app.util2

open class ObjectPool(maxSize: Int) : Pool {
    private val elements: Array<Any?>
    private var size = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        elements = arrayOfNulls(maxSize)
    }

    /**
     * Compares by identity, not equals, and scans only the filled slots.
     */
    private fun containsInstance(instance: Any): Boolean {
        for (i in 0 until size) {
            if (elements[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun release(instance: Any): Boolean {
        if (containsInstance(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        // A full pool keeps nothing and returns false.
        if (size < elements.size) {
            elements[size] = instance
            size++
            return true
        }
        return false
    }

    override fun acquire(): Any? {
        if (size > 0) {
            val lastIndex = size - 1
            val element = elements[lastIndex]
            // Clears the slot so the pool stops referencing the handed-out object.
            elements[lastIndex] = null
            size--
            return element
        }
        return null
    }
}
