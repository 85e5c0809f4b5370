/*
 * An immutable key that pairs a work spec ID with a generation number; it is compared and hashed
 * on both fields together.
 */
package app.ui.lifecycle

class WorkGenerationalId(workSpecId: String, generation: Int) {
    @JvmField
    val workSpecId: String

    @JvmField
    val generation: Int

    init {
        this.workSpecId = workSpecId
        this.generation = generation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkGenerationalId) return false
        if (workSpecId != other.workSpecId) return false
        if (generation != other.generation) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two fields as 31 times the ID hash plus the generation, so equal fields
        // always give equal hashes.
        return (workSpecId.hashCode() * 31) + Integer.hashCode(generation)
    }

    override fun toString(): String {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")"
    }
}
