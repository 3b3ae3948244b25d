// Stands in for Kotlin's Unit under its second renamed name.
package core;

public final class UnitValue {
    public static final lang.Unit INSTANCE = lang.Unit.INSTANCE;
}
