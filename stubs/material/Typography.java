// Stands in for Material's Typography: the text size that the theme gives.
package material;

public final class Typography {
    public final float textStyle;

    public Typography(float textStyle) {
        this.textStyle = textStyle;
    }
}
