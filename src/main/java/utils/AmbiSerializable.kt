package utils

/** Serializable both through kotlinx.serialization and java.io. */
interface AmbiSerializable : java.io.Serializable
