/*
 * Type-level runtime marker, itself annotated as a Jackson annotation; having no attributes, only
 * its presence carries meaning.
 */
package app.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@com.fasterxml.jackson.annotation.JacksonAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface JacksonMarker {

}
