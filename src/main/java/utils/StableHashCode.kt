package utils

/** Marks a class whose hashCode is the same in every run. */
interface StableHashCode
