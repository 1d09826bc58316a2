package ksp.dynamicconversion

/** A custom converter for [convert] and [convertList]. */
fun interface DynamicConverter<T> {
    operator fun invoke(v: Any): T
}

class DynamicConversionException(message: String) : Exception(message)
