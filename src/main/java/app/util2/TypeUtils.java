/*
 * Reflection helpers over java.lang.reflect.Type. They find a collection's element type, compare
 * types by structure, reduce a type to its raw Class and build a parameterized type. Supertype
 * resolution and the JsonType implementation come from app.json.JsonExceptions, and typesEqual
 * reads JsonType's typeArguments field directly.
 */
package app.util2;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class TypeUtils {

    /**
     * Throws IllegalArgumentException unless contextRawType is a Collection, then resolves the
     * Collection supertype in context and takes its first type argument; for example
     * ArrayList<String> resolves to Collection<String> and returns String.
     */
    public static Type getCollectionElementType(Type context, Class<?> contextRawType) {
        if (!Collection.class.isAssignableFrom(contextRawType)) {
            throw new IllegalArgumentException();
        }
        Type collectionType = app.json.JsonExceptions.getSupertype(context, contextRawType, Collection.class);
        Type resolvedType = app.json.JsonExceptions.resolve(context, contextRawType, collectionType, new LinkedHashSet<>());

        // A wildcard supertype is replaced by its first upper bound before its arguments are read.
        if (resolvedType instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) resolvedType;
            resolvedType = wildcard.getUpperBounds()[0];
        }

        // The returned argument can itself be a wildcard; for List<? extends Number> the result is
        // ? extends Number and is not unwrapped.
        if (resolvedType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) resolvedType;
            return parameterizedType.getActualTypeArguments()[0];
        }

        // Without a parameterized result, for example a raw Class, the element type falls back to
        // Object.
        return Object.class;
    }

    /**
     * Structural equality; Class and GenericArrayType compare by component type, so String[].class
     * equals a generic array of String, while a non-array Class yields a null component, which
     * matches nothing but null.
     */
    public static boolean typesEqual(Type a, Type b) {
        if (a == b) {
            return true;
        }

        if (a instanceof Class) {
            if (b instanceof GenericArrayType) {
                return typesEqual(((Class<?>) a).getComponentType(), ((GenericArrayType) b).getGenericComponentType());
            }
            return a.equals(b);
        }

        if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType left = (ParameterizedType) a;
            ParameterizedType right = (ParameterizedType) b;
            Type[] leftArgs = left instanceof app.json.JsonExceptions.JsonType ? ((app.json.JsonExceptions.JsonType) left).typeArguments : left.getActualTypeArguments();
            Type[] rightArgs = right instanceof app.json.JsonExceptions.JsonType ? ((app.json.JsonExceptions.JsonType) right).typeArguments : right.getActualTypeArguments();
            // Owner types recurse, with two null owners equal through the identity check, but type
            // arguments and, below, wildcard bounds use Arrays.equals, which relies on each
            // element's own equals.
            return typesEqual(left.getOwnerType(), right.getOwnerType())
                    && left.getRawType().equals(right.getRawType())
                    && Arrays.equals(leftArgs, rightArgs);
        }

        if (a instanceof GenericArrayType) {
            if (b instanceof Class) {
                return typesEqual(((Class<?>) b).getComponentType(), ((GenericArrayType) a).getGenericComponentType());
            }
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType left = (GenericArrayType) a;
            GenericArrayType right = (GenericArrayType) b;
            return typesEqual(left.getGenericComponentType(), right.getGenericComponentType());
        }

        if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType left = (WildcardType) a;
            WildcardType right = (WildcardType) b;
            return Arrays.equals(left.getUpperBounds(), right.getUpperBounds())
                    && Arrays.equals(left.getLowerBounds(), right.getLowerBounds());
        }

        if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> left = (TypeVariable<?>) a;
            TypeVariable<?> right = (TypeVariable<?>) b;
            // Type variables match only when they come from the identical declaring element and
            // have the same name.
            return left.getGenericDeclaration() == right.getGenericDeclaration()
                    && left.getName().equals(right.getName());
        }

        return false;
    }

    /**
     * TypeVariable maps to Object without looking at its bounds, and a wildcard maps to the raw
     * type of its first upper bound.
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }

        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type rawType = parameterizedType.getRawType();
            return (Class<?>) rawType;
        }

        if (type instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType) type;
            Type componentType = genericArrayType.getGenericComponentType();
            // Makes an empty array only to get its class, so a generic array of List<String> gives
            // List[].class.
            return Array.newInstance(getRawType(componentType), 0).getClass();
        }

        if (type instanceof TypeVariable) {
            return Object.class;
        }

        if (type instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) type;
            return getRawType(wildcardType.getUpperBounds()[0]);
        }

        // Null input reaches this point and raises IllegalArgumentException with "null" as the
        // class name.
        String className = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type
                + "> is of type " + className);
    }

    /**
     * At least one type argument is required, and the owner type is always null;
     * newParameterizedType(List.class, String.class) gives List<String>.
     */
    public static app.json.JsonExceptions.JsonType newParameterizedType(Class<?> raw, Type... args) {
        if (args.length == 0) {
            throw new IllegalArgumentException("Missing type arguments for " + raw);
        }
        return new app.json.JsonExceptions.JsonType(null, raw, args);
    }
}
