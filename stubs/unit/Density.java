// Stands in for Compose's Density.
package unit;

/**
 * Has no fontScale, unlike Compose's Density.
 */
public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }
}
