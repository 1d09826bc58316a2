package ksp.dynamicconversion

import java.time.Duration

/**
 * This function will unchecked-cast the receiver to the target type [T] and is useful when it has been
 * ensured previously that the cast to [T] can be safely performed.
 */
inline fun <T> Any?.uncheckedAs(): T = this as T

/**
 * This function will convert generic objects of [v] to target [T]. If the generic object is already of the
 * target type, it will be directly passed along. Otherwise, a converter will be chosen based on the target type. If
 * no fitting converter can be found, an exception will be thrown.
 */
inline fun <reified T> convert(v: Any): T {
    val converted = if (v is T) {
        v
    } else if (v is String) {
        when (T::class) {
            Boolean::class -> v.toBoolean()
            Duration::class -> Duration.parse("PT$v")
            Int::class -> v.toInt()
            else -> throw DynamicConversionException(
                "Can not convert \"$v\" to ${T::class.simpleName}. " +
                        "Please provide a custom converter using @ConvertibleWith()."
            )
        }
    } else {
        throw DynamicConversionException(
            "Can only convert from String, but found \"$v\" of type ${v::class.simpleName}. " +
                    "Please provide a custom converter using @ConvertibleWith()."
        )
    }

    return converted as T
}

/**
 * This function will convert generic objects of [v] to target [T]. If the generic object is already of the
 * target type, it will be directly passed along. Otherwise, it will be converted using the provided [conv] as a
 * custom converter.
 */
inline fun <reified T> convert(v: Any, conv: DynamicConverter<T>): T {
    return if (v is T) {
        v
    } else {
        conv(v)
    }
}

/**
 * Similar to [convert], but for Lists of type [T]. [v] is expected to be a list, that, in turn, contains convertible
 * elements. If the children are already of the target type [T], they will be passed along and added to the
 * result. Otherwise, a converter will be chosen based on the target type. If no fitting converter for the children
 * can be found, an exception will be thrown. Null elements are skipped.
 */
inline fun <reified T> convertList(v: Any): List<T> {
    if (v is List<*>) {
        return v.mapNotNull { e ->
            e?.let {
                if (e is T?) {
                    e
                } else if (e is String) {
                    when (T::class) {
                        Boolean::class -> e.toBoolean()
                        Duration::class -> Duration.parse("PT$e")
                        Int::class -> e.toInt()
                        else -> throw DynamicConversionException(
                            "Can not convert \"$e\" to ${T::class.simpleName}. " +
                                    "Please provide a custom converter using @ConvertibleWith()."
                        )
                    }
                } else {
                    throw DynamicConversionException(
                        "Can only convert from String, but found \"$e\" of type ${e::class.simpleName}. " +
                                "Please provide a custom converter using @ConvertibleWith()."
                    )
                }
            }
        } as List<T>
    } else {
        throw DynamicConversionException("Can not convert \"$v\" to a List<${T::class.simpleName}>.")
    }
}

/**
 * Similar to [convertList], but the elements of the list [v] are converted by the custom converter [conv].
 */
inline fun <reified T> convertList(v: Any, conv: DynamicConverter<T>): List<T> {
    return if (v is List<*>) {
        v.mapNotNull { e ->
            e?.let {
                if (it is T) it else conv(it)
            }
        } as List<T>
    } else {
        throw DynamicConversionException("Can not convert \"$v\" to a List<${T::class.simpleName}>.")
    }
}
