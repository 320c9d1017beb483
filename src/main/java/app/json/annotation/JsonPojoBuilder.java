package app.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Configures the builder methods of the annotated builder type.
 */
@com.fasterxml.jackson.annotation.JacksonAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface JsonPojoBuilder {

    // These constants act as the defaults of the elements below.
    String DEFAULT_BUILD_METHOD_NAME = "build";

    String DEFAULT_WITH_PREFIX = "with";

    /**
     * Name of the builder method that creates the value instance.
     */
    String buildMethodName() default DEFAULT_BUILD_METHOD_NAME;

    /**
     * Prefix of the builder methods that set property values.
     */
    String withPrefix() default DEFAULT_WITH_PREFIX;

    /**
     * Helper class used to contain configuration details; not an annotation.
     */
    class BuilderConfig {

        public final String buildMethodName;

        public final String withPrefix;

        public BuilderConfig(JsonPojoBuilder ann) {
            this(ann.buildMethodName(),ann.withPrefix());
        }

        public BuilderConfig(
            String buildMethodName,
            String prefix) {
            this.buildMethodName = buildMethodName;
            this.withPrefix = prefix;
        }
    }
}
