// Stands in for Kotlin's Function2 under its second renamed name.
package functions;

public interface TwoArgFunction extends Function2 {
}
