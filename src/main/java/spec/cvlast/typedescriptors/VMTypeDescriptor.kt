/*
 * Memberless marker interfaces; EVMReferenceType and EVMArrayLikeType nest under
 * EVMTypeDescriptor, while EVMValueArrayConverter extends nothing.
 */
package spec.cvlast.typedescriptors

interface VMTypeDescriptor

interface VMTypeWithCorrespondence

interface ContextAgnosticVMTypeWithCorrespondence : VMTypeWithCorrespondence

interface EVMTypeDescriptor : VMTypeDescriptor {
    interface EVMReferenceType : EVMTypeDescriptor

    interface EVMArrayLikeType : EVMReferenceType

    interface EVMValueArrayConverter
}
