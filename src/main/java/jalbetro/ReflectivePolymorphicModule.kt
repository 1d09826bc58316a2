/*
 * Builds a serializers module that registers a default polymorphic deserializer for nineteen
 * interface bases, each one a closure that hands the discriminator value to
 * ReflectivePolymorphicSerializer. That serializer loads the named class with Class.forName and
 * uses its generated serializer, so a value decodes as whatever concrete class its JSON names.
 * Only the reading side is registered here. A Json instance must carry this module, as the example
 * program's does, before these interfaces can be decoded.
 */
package jalbetro

import kotlinx.serialization.modules.SerializersModule
import spec.DummyTypeResolver
import spec.cvlast.*
import spec.cvlast.typedescriptors.ContextAgnosticVMTypeWithCorrespondence
import spec.cvlast.typedescriptors.EVMTypeDescriptor
import spec.cvlast.typedescriptors.VMTypeDescriptor
import spec.cvlast.typedescriptors.VMTypeWithCorrespondence

/**
 * Reads each base type from {"type": "<class name>", ...} through the class the name gives.
 */
val reflectivePolymorphicModule = SerializersModule {
    // kotlinx consults a default deserializer only when the discriminator matches no subclass
    // registered for that base.
    polymorphicDefaultDeserializer(DummyTypeResolver.DummyTypeDescriptor::class, DummyTypeDescriptorReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(MethodQualifiers::class, MethodQualifiersReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(ExpressionAnnotation::class, ExpressionAnnotationReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(ContractFunctionIdentifier::class, ContractFunctionIdentifierReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(ResolvedContractCall::class, ResolvedContractCallReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(ConcreteContractMethod::class, ConcreteContractMethodReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(SymbolicContractMethod::class, SymbolicContractMethodReflectivePolymorphicClosure)
    // Lookup goes by the exact base being decoded, not its supertypes, so every sub-interface
    // below needs its own entry; the MethodSignature entry does not cover
    // QualifiedMethodSignature.
    polymorphicDefaultDeserializer(MethodParameterSignature::class, MethodParameterSignatureReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(MethodSignature::class, MethodSignatureReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(QualifiedMethodParameterSignature::class, QualifiedMethodParameterSignatureReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(QualifiedMethodSignature::class, QualifiedMethodSignatureReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(ExternalQualifiedMethodParameterSignature::class, ExternalQualifiedMethodParameterSignatureReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(ExternalQualifiedMethodSignature::class, ExternalQualifiedMethodSignatureReflectivePolymorphicClosure)
    // EVMReferenceType and EVMArrayLikeType are listed separately from VMTypeDescriptor because
    // fields typed with them are decoded as those bases.
    polymorphicDefaultDeserializer(EVMTypeDescriptor.EVMReferenceType::class, EVMReferenceTypeReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(EVMTypeDescriptor.EVMArrayLikeType::class, EVMArrayLikeTypeReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(EVMTypeDescriptor.EVMValueArrayConverter::class, EVMValueArrayConverterReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(VMTypeDescriptor::class, VMTypeDescriptorReflectivePolymorphicClosure)
    polymorphicDefaultDeserializer(VMTypeWithCorrespondence::class, VMTypeWithCorrespondenceReflectivePolymorphicClosure)
    // ContextAgnosticVMTypeWithCorrespondence extends VMTypeWithCorrespondence yet still needs
    // this entry of its own.
    polymorphicDefaultDeserializer(ContextAgnosticVMTypeWithCorrespondence::class, ContextAgnosticVMTypeWithCorrespondenceReflectivePolymorphicClosure)
}
