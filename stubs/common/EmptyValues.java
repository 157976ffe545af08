// Stand-in for the Kotlin runtime's empty list.
package common;

import java.util.Collections;
import java.util.List;

public final class EmptyValues {
    public static final List<Object> EMPTY = Collections.emptyList();
}
