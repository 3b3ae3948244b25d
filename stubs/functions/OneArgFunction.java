// Stands in for Kotlin's Function1 under its second renamed name.
package functions;

public interface OneArgFunction extends Function1 {
}
