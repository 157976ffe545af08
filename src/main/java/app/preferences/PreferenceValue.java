package app.preferences;

/**
 * The preference value message. The default instance is the empty value.
 */
public final class PreferenceValue {
    private static final PreferenceValue DEFAULT_INSTANCE = new PreferenceValue();

    public static PreferenceValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
