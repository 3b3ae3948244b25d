// Stands in for Kotlin's FunctionBase: the base of compiled lambdas, with their arity.
package internal;

public abstract class FunctionBase {
    public final int arity;

    protected FunctionBase(int arity) {
        this.arity = arity;
    }
}
