package spec.cvlast

/* Base types read polymorphically through the jalbetro module; their classes live in the verifier. */

interface ContractFunctionIdentifier

interface ResolvedContractCall

interface ConcreteContractMethod

interface MethodQualifiers

interface ExpressionAnnotation

interface MethodParameterSignature

interface MethodSignature

interface QualifiedMethodParameterSignature : MethodParameterSignature

interface QualifiedMethodSignature : MethodSignature

interface ExternalQualifiedMethodParameterSignature : QualifiedMethodParameterSignature

interface ExternalQualifiedMethodSignature : QualifiedMethodSignature
