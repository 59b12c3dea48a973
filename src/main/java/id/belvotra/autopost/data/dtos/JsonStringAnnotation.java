package id.belvotra.autopost.data.dtos;

import id.belvotra.toolkit.utils.JsonString;

import java.lang.annotation.Annotation;

/**
 * Runtime instance of @JsonString, used by ProductRecommendationMediaDtoJsonAdapter to request the
 * qualified adapter for "data". In Java, as a Kotlin class cannot implement an annotation.
 */
public final class JsonStringAnnotation implements JsonString {
    /**
     * Equality accepts any JsonString instance so that qualifier matching treats this object
     * like the real annotation. The constant hashCode keeps hashing consistent with that
     * equality.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof JsonString;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@id.belvotra.toolkit.utils.JsonString()";
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonString.class;
    }
}
