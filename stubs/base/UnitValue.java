// Stand-in for the Kotlin runtime's Unit.
package base;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
