package compiler

import kotlinx.serialization.Serializable

@Serializable
enum class JumpType {
    UNKNOWN,
    ENTER,
    EXIT,
    REGULAR;

    companion object {
        // Maps a jump marker symbol to its type; unrecognized symbols yield UNKNOWN
        fun String.toJumpType(): JumpType {
            return when (this)
            {
                "-" -> REGULAR
                "i" -> ENTER
                "o" -> EXIT
                else -> UNKNOWN
            }
        }
    }
}
