package app.util2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

/**
 * Simple static methods to be called at the start of methods to verify correct
 * arguments and state.
 */
public final class Preconditions {

    /**
     * Ensures that an expression checking an argument is true.
     *
     * @param expression   the expression to check
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalArgumentException if expression is false
     */
    public static void checkArgument(final boolean expression, @NonNull final String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    @NonNull
    public static <T> T checkNotNull(@Nullable final T reference) {
        // Delegates with a fixed generic message.
        return checkNotNullWithMessage(reference, "Argument must not be null");
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    @NonNull
    public static <T> T checkNotNullWithMessage(@Nullable final T reference, @NonNull final String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        // Returns the same reference, so a caller can check and assign in one expression, as in
        // this.x = checkNotNull(x).
        return reference;
    }

    /**
     * Ensures that a string passed as a parameter to the calling method is
     * not null or empty.
     *
     * @param string a string to check
     * @return the non-null string reference that was validated
     * @throws IllegalArgumentException if {@code string} is null or empty
     */
    @NonNull
    public static String checkNotEmpty(@Nullable final String string) {
        // Null and a zero-length string are rejected alike. A string of only spaces passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        return string;
    }

    /**
     * Ensures that a collection passed as a parameter to the calling method is
     * not empty.
     *
     * @param collection the collection to check
     * @return the collection reference that was validated
     * @throws IllegalArgumentException if {@code collection} is empty
     */
    @NonNull
    public static <T extends Collection<Y>, Y> T checkNotEmptyCollection(@NonNull T collection) {
        // The collection itself must not be null. A null argument fails on isEmpty with
        // NullPointerException, not IllegalArgumentException.
        if (collection.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        return collection;
    }
}
