// Stand-in for the Kotlin runtime's substring search.
package text;

public final class StringSearch {
    public static boolean contains(String text, String part) {
        return text.contains(part);
    }
}
