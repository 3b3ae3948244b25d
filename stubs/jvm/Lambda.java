// Stands in for Kotlin's jvm Lambda: a compiled lambda of a given arity.
package jvm;

public abstract class Lambda extends internal.FunctionBase {
    protected Lambda(int arity) {
        super(arity);
    }
}
