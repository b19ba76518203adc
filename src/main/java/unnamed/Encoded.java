package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the encoding of the annotated parameter.
 * <p>If no encoding is given, "binary" is assumed.</p>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface Encoded {
    /**
     * Defines the expected encoding of the annotated parameter.
     */
    String encoding() default "binary";
}
