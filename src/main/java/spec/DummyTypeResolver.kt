/*
 * Holds the DummyTypeDescriptor interface, which declares no members.
 */
package spec

object DummyTypeResolver {
    interface DummyTypeDescriptor
}
