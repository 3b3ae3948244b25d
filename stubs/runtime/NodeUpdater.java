// Stands in for Compose's SkippableUpdater around the composer.
package runtime;

public final class NodeUpdater {
    /**
     * Ignores the composer, unlike SkippableUpdater, which wraps it.
     */
    public NodeUpdater(ComposerImpl composer) {
    }
}
