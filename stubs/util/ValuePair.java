// Stands in for a library builder that holds two values.
package util;

public final class ValuePair {
    public Object first;
    public Object second;

    public ValuePair(int mask, boolean flag) {
    }
}
