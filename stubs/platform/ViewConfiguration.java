// Stands in for Compose's ViewConfiguration around the platform's.
package platform;

public final class ViewConfiguration {
    public final android.view.ViewConfiguration platform;

    public ViewConfiguration(android.view.ViewConfiguration platform) {
        this.platform = platform;
    }
}
