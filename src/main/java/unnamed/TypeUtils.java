/*
 * Reflection helpers over java.lang.reflect.Type. canonicalize turns array classes and JDK
 * parameterized, generic-array and wildcard types into this package's implementation classes.
 * getGenericSupertype walks a class's interfaces and superclasses to find the generic form in
 * which it extends a target. resolve uses that form to replace type variables with actual
 * arguments, recursing through arrays, parameterized types and wildcards. equals2 compares types
 * structurally, getRawType2 reduces a type to a Class, and typeToString prints a type.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.NoSuchElementException;

public final class TypeUtils {
    /**
     * A shared zero-length array, used as the lower bounds of a resolved extends-wildcard.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];

    public static Type canonicalize(Type type) {
        if (type instanceof Class) {
            Class<?> clazz = (Class<?>) type;
            // Array classes become generic array types recursively; for example, String[][]
            // becomes a GenericArrayTypeImpl2 around another one around String.class. Other
            // classes are returned as they are.
            if (clazz.isArray()) {
                return new GenericArrayTypeImpl2(canonicalize(clazz.getComponentType()));
            }
            return clazz;
        }
        if ((type instanceof ParameterizedType)) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // Parameterized, generic-array and wildcard types are rebuilt from their parts into
            // this package's implementation classes; type variables and other Type kinds pass
            // through unchanged.
            return new ParameterizedTypeImpl(parameterizedType.getOwnerType(),
                    parameterizedType.getRawType(), parameterizedType.getActualTypeArguments());
        }
        if ((type instanceof GenericArrayType)) {
            GenericArrayType genericArrayType = (GenericArrayType) type;
            return new GenericArrayTypeImpl2(genericArrayType.getGenericComponentType());
        }
        if ((type instanceof WildcardType)) {
            WildcardType wildcardType = (WildcardType) type;
            return new WildcardTypeImpl(wildcardType.getUpperBounds(), wildcardType.getLowerBounds());
        }
        return type;
    }

    /**
     * Returns the generic form in which rawClass extends or implements target, where type is the
     * caller's form of rawClass. For example, for class Foo implements Comparable<Foo>, asking for
     * Comparable yields Comparable<Foo>. When no path is found, the raw target class is returned.
     */
    public static Type getGenericSupertype(Type type, Class<?> rawClass,
            Class<?> target) {
        if (target == rawClass) {
            return type;
        }
        // Direct interfaces are scanned in order. A match returns the generic declaration at the
        // same index. An interface that only inherits target is searched recursively from its own
        // generic form.
        if (target.isInterface()) {
            Class<?>[] interfaces = rawClass.getInterfaces();
            int length = interfaces.length;
            int i = 0;
            while (i < length) {
                Class<?> implemented = interfaces[i];
                if (implemented == target) {
                    return rawClass.getGenericInterfaces()[i];
                }
                if (target.isAssignableFrom(implemented)) {
                    return getGenericSupertype(
                            rawClass.getGenericInterfaces()[i],
                            interfaces[i],
                            target
                        );
                }
                i += 1;
            }
        }
        // An interface has no superclass chain, so for an interface rawClass the search ends here
        // and returns target.
        if (!rawClass.isInterface()) {
            // Climbs superclasses up to Object. A superclass equal to target returns the generic
            // superclass directly. One that is only assignable to target continues the search
            // recursively from there, which also scans that superclass's interfaces.
            while (rawClass != Object.class) {
                Class<?> superclass = rawClass.getSuperclass();
                if (superclass == target) {
                    return rawClass.getGenericSuperclass();
                }
                if (target.isAssignableFrom(superclass)) {
                    return getGenericSupertype(rawClass.getGenericSuperclass(),
                            superclass, target);
                }
                rawClass = superclass;
            }
        }
        return target;
    }

    /**
     * Resolves unresolved against the context type and rawClass, returning the very same object
     * when nothing changes; the recursive calls below rely on this when they compare by identity.
     */
    public static Type resolve(Type type, Class<?> rawClass, Type unresolved) {
        // type variables are followed until they stop resolving to something else
        while (true) {
            if (unresolved instanceof TypeVariable) {
                TypeVariable<?> typeVariable = (TypeVariable<?>) unresolved;
                GenericDeclaration declaration = typeVariable.getGenericDeclaration();
                Class<?> declaringClass;
                // Only variables declared by a class can be resolved; ones declared by a method or
                // constructor are returned as they are.
                if (declaration instanceof Class) {
                    declaringClass = (Class<?>) declaration;
                } else {
                    declaringClass = null;
                }
                Type resolved = typeVariable;
                if (declaringClass != null) {
                    // Example: for class Names extends ArrayList<String>, resolving ArrayList's E
                    // finds the supertype ArrayList<String> and E's index 0, and so yields
                    // String.class, which the next loop pass returns unchanged.
                    Type supertype = getGenericSupertype(type, rawClass, declaringClass);
                    if (supertype instanceof ParameterizedType) {
                        TypeVariable<?>[] typeParameters = declaringClass.getTypeParameters();
                        int index = 0;
                        while (index < typeParameters.length && !typeVariable.equals(typeParameters[index])) {
                            index += 1;
                        }
                        // The variable must be one of its declaring class's type parameters;
                        // otherwise NoSuchElementException is thrown.
                        if (index == typeParameters.length) {
                            throw new NoSuchElementException();
                        }
                        resolved = ((ParameterizedType) supertype).getActualTypeArguments()[index];
                    }
                }
                // A raw supertype, or an argument identical to the variable, ends the loop. A
                // variable that maps to another variable is resolved again on the next pass.
                if (resolved == typeVariable) {
                    return resolved;
                }
                unresolved = resolved;
                continue;
            }
            if ((unresolved instanceof Class) && (((Class<?>) unresolved).isArray())) {
                Class<?> arrayClass = (Class<?>) unresolved;
                Class<?> componentType = arrayClass.getComponentType();
                Type newComponentType = resolve(type, rawClass, componentType);
                // The array class is kept when its component is unchanged; otherwise a generic
                // array over the resolved component is built.
                if (componentType == newComponentType) {
                    return arrayClass;
                }
                return new GenericArrayTypeImpl2(newComponentType);
            }
            if ((unresolved instanceof GenericArrayType)) {
                GenericArrayType genericArrayType = (GenericArrayType) unresolved;
                Type componentType = genericArrayType.getGenericComponentType();
                Type newComponentType = resolve(type, rawClass, componentType);
                if (componentType == newComponentType) {
                    return genericArrayType;
                }
                return new GenericArrayTypeImpl2(newComponentType);
            }
            if ((unresolved instanceof ParameterizedType)) {
                ParameterizedType parameterizedType = (ParameterizedType) unresolved;
                Type ownerType = parameterizedType.getOwnerType();
                // A null owner resolves to null, because null matches none of the instanceof tests
                // and falls through to the final return.
                Type newOwnerType = resolve(type, rawClass, ownerType);
                boolean changed;
                // changed records whether the owner or any argument came back as a different
                // object; a new ParameterizedTypeImpl is built only when it is true.
                if (newOwnerType != ownerType) {
                    changed = true;
                } else {
                    changed = false;
                }
                Type[] arguments = parameterizedType.getActualTypeArguments();
                int i = 0;
                int length = arguments.length;
                while (i < length) {
                    Type resolvedArgument = resolve(type, rawClass, arguments[i]);
                    if (resolvedArgument != arguments[i]) {
                        if (!changed) {
                            // Copies the argument array before its first write, when nothing has
                            // changed yet.
                            arguments = (Type[]) arguments.clone();
                        }
                        arguments[i] = resolvedArgument;
                        changed = true;
                    }
                    i += 1;
                }
                if (changed) {
                    return new ParameterizedTypeImpl(newOwnerType, parameterizedType.getRawType(), arguments);
                }
                return parameterizedType;
            }
            if ((unresolved instanceof WildcardType)) {
                WildcardType wildcardType = (WildcardType) unresolved;
                Type[] lowerBounds = wildcardType.getLowerBounds();
                Type[] upperBounds = wildcardType.getUpperBounds();
                // Only a single lower bound or, failing that, a single upper bound is resolved.
                // For example, "? super T" with T bound to String becomes "? super String" with
                // upper bound Object.
                if (lowerBounds.length == 1) {
                    Type lowerBound = resolve(type, rawClass, lowerBounds[0]);
                    if (lowerBound != lowerBounds[0]) {
                        Type[] newLowerBounds;
                        // A bound that resolves to a wildcard contributes its own bounds, so
                        // wildcards are never nested.
                        if ((lowerBound instanceof WildcardType)) {
                            newLowerBounds = ((WildcardType) lowerBound).getLowerBounds();
                        } else {
                            newLowerBounds = new Type[] { lowerBound };
                        }
                        return new WildcardTypeImpl(new Type[] { Object.class }, newLowerBounds);
                    }
                } else if (upperBounds.length == 1) {
                    Type upperBound = resolve(type, rawClass, upperBounds[0]);
                    if (upperBound != upperBounds[0]) {
                        Type[] newUpperBounds;
                        if ((upperBound instanceof WildcardType)) {
                            newUpperBounds = ((WildcardType) upperBound).getUpperBounds();
                        } else {
                            newUpperBounds = new Type[] { upperBound };
                        }
                        // For example, "? extends T" becomes "? extends String" with no lower
                        // bounds.
                        return new WildcardTypeImpl(newUpperBounds, EMPTY_TYPES);
                    }
                }
                return wildcardType;
            }
            return unresolved;
        }
    }

    /**
     * Structural equality. Identical references are equal and classes use equals. Parameterized
     * types need equal owners, raw types and argument arrays, generic arrays compare their
     * components recursively, wildcards compare both bound arrays, and type variables need the
     * same declaration and name.
     */
    public static boolean equals2(Type first, Type second) {
        if (first == second) {
            return true;
        }
        if ((first instanceof Class)) {
            return first.equals(second);
        }
        if ((first instanceof ParameterizedType)) {
            if (!(second instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType firstParameterized = (ParameterizedType) first;
            ParameterizedType secondParameterized = (ParameterizedType) second;
            Type firstOwner = firstParameterized.getOwnerType();
            Type secondOwner = secondParameterized.getOwnerType();
            boolean ownersEqual;
            if (firstOwner != secondOwner) {
                // Owners match when both are the same reference, including both null, or when the
                // first is non-null and equals the second.
                if ((firstOwner == null) || (!firstOwner.equals(secondOwner)))
                {
                    ownersEqual = false;
                } else {
                    ownersEqual = true;
                }
            } else {
                ownersEqual = true;
            }
            boolean rawTypesEqual = firstParameterized.getRawType().equals(secondParameterized.getRawType());
            // Arrays.equals compares the arguments with their own equals, not with equals2.
            boolean argumentsEqual = Arrays.equals(firstParameterized.getActualTypeArguments(), secondParameterized.getActualTypeArguments());
            return ownersEqual && rawTypesEqual && argumentsEqual;
        }
        if ((first instanceof GenericArrayType)) {
            if (!(second instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType firstArray = (GenericArrayType) first;
            GenericArrayType secondArray = (GenericArrayType) second;
            return equals2(firstArray.getGenericComponentType(), secondArray.getGenericComponentType());
        }
        if ((first instanceof WildcardType)) {
            if (!(second instanceof WildcardType)) {
                return false;
            }
            WildcardType firstWildcard = (WildcardType) first;
            WildcardType secondWildcard = (WildcardType) second;
            return Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds()) && Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds());
        }
        if ((first instanceof TypeVariable)) {
            if (!(second instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> firstVariable = (TypeVariable<?>) first;
            TypeVariable<?> secondVariable = (TypeVariable<?>) second;
            return (firstVariable.getGenericDeclaration() == secondVariable.getGenericDeclaration()) && (firstVariable.getName().equals(secondVariable.getName()));
        }
        // Any other Type kind is unequal, even to a type of the same kind.
        return false;
    }

    public static void checkNotPrimitive(Type type) {
        boolean notPrimitive;
        // Only a primitive Class such as int.class fails the check; parameterized and other
        // non-Class types always pass.
        if (((type instanceof Class)) && (((Class<?>) type).isPrimitive())) {
            notPrimitive = false;
        } else {
            notPrimitive = true;
        }
        Preconditions2.checkArgument(notPrimitive);
    }

    public static Class<?> getRawType2(Type type) {
        if ((type instanceof Class)) {
            return (Class<?>) type;
        }
        if ((type instanceof ParameterizedType)) {
            type = ((ParameterizedType) type).getRawType();
            Preconditions2.checkArgument(type instanceof Class);
            return (Class<?>) type;
        }
        if ((type instanceof GenericArrayType)) {
            // The raw component class is used to make an empty array whose class is the raw array
            // type; for example, List<String>[] gives List[].class.
            return Array.newInstance(getRawType2(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if ((type instanceof TypeVariable)) {
            // A type variable reduces to Object regardless of its declared bounds.
            return Object.class;
        }
        if ((type instanceof WildcardType)) {
            // A wildcard reduces to its first upper bound: "? extends Number" gives Number, and "?
            // super Integer" gives Object, its implicit upper bound.
            return getRawType2(((WildcardType) type).getUpperBounds()[0]);
        }
        String typeName;
        if (type == null) {
            typeName = "null";
        } else {
            typeName = type.getClass().getName();
        }
        // The message names the value and its runtime class, or "null" when the argument is null.
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + typeName);
    }

    public static String typeToString(Type type) {
        if ((type instanceof Class)) {
            // Classes print their binary name, for example "[Ljava.lang.String;" for String[].
            // Other types use toString, so a null type throws NullPointerException.
            return ((Class<?>) type).getName();
        }
        return type.toString();
    }
}
