// Stands in for a library builder or shape that the code creates with a bit mask and a flag.
package util;

public final class Holder {
    public Holder(int mask, boolean flag) {
    }
}
