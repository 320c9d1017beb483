package app.json.annotation;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the property naming strategy to use for the annotated type.
 */
@com.fasterxml.jackson.annotation.JacksonAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface JsonNaming {

    // The default is the base PropertyNamingStrategy class itself rather than a concrete strategy.
    Class<? extends PropertyNamingStrategy> value() default PropertyNamingStrategy.class;
}
