/*
 * Takes one snapshot of a process and its descendants at construction, then destroys that fixed
 * list either normally or forcibly.
 */
package utils

class Killer(p: ProcessHandle) {
    /**
     * Holds the root first, then descendants depth-first; processes started after construction are
     * not in the list.
     */
    val allChilds = mutableListOf<ProcessHandle>(p).also { handles ->
        // Recursively collects every descendant of the given process
        fun getChilds(p: ProcessHandle) {
            p.children().forEach { child ->
                handles += child
                getChilds(child)
            }
        }

        getChilds(p)
    }

    fun destroyChilds() {
        allChilds.forEach {
            it.destroy()
        }
    }

    fun destroyChildsForcibly() {
        allChilds.forEach {
            // Handles that have already exited are skipped.
            if (it.isAlive) it.destroyForcibly()
        }
    }
}
