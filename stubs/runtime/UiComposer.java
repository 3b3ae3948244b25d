// Stands in for Compose's Composer interface; ComposerImpl does the work.
package runtime;

public abstract class UiComposer {
}
