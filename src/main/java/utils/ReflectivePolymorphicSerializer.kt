package utils

import kotlinx.serialization.serializer

/** Reads and writes through the serializer of the class named [className]. */
class ReflectivePolymorphicSerializer<T>(className: String) :
    LazySerializer<T>({ serializer(Class.forName(className)) })
