// Stand-in for the Kotlin runtime's null and equality checks.
package runtime;

import java.util.Objects;

public final class Checks {
    public static void checkParameterNotNull(String name, Object value) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }

    public static void checkNotNull(String expression, Object value) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
