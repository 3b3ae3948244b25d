/*
 * Composable bodies for the sounds screen, chosen by index. Indexes 0 and 1 re-run
 * SoundsScreen.ScreenContent and StopOverlay with updated flags. Index 2 lays out a Box node and
 * draws the shared stop icon inside it. Other indexes provide the typography text style around a
 * new index-2 body. value carries the change flags, and in the index-2 body it also supplies the
 * bits handed to the icon.
 */
package app.billing;

import runtime.ComposeHelpers;
import runtime.Composables;
import runtime.ComposerImpl;
import runtime.NodeUpdater;

import platform.Locals;
import platform.ViewConfiguration;

import material.TextStyleProvider;
import material.Typography;
import material.TypographyLocals;

import foundation.Boxes;
import functions.Function2;
import jvm.Lambda;
import lambdas.ComposableLambda;
import lambdas.Lambdas;
import lang.Unit;
import layout.MeasurePolicy;
import modifier.Alignment;
import modifier.Alignments;
import modifier.Modifier;
import node.NodeFactory;
import node.UiNodeSetters;
import styles.BoxDefaults;
import styles.TextDefaults;
import ui.Materializer;
import unit.Density;
import unit.LayoutDirection;

public final class ScreenLambda extends Lambda implements Function2 {
    public final int index;
    public final int value;

    /**
     * Reading CallsComposables.cachedLambda forces that class to initialize, so the shared icon
     * lambda exists before any body runs. Both switch branches do the same.
     */
    public ScreenLambda(int value, int index) {


        super(2);
        this.index = index;

        switch (index) {
            case 3: {
                ComposableLambda cached = CallsComposables.cachedLambda;
                this.value = value;
                return;
            }
            default: {
                ComposableLambda cached = CallsComposables.cachedLambda;
                this.value = value;
                return;
            }
        }
    }

    /**
     * Overload that sets the fields without reading CallsComposables.
     */
    public ScreenLambda(int value, int index, boolean skipInit) {
        super(2);
        this.index = index;
        this.value = value;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        int value = this.value;
        switch (this.index){
            case 0: {
                ComposerImpl composer = (ComposerImpl) p0;
                // value | 1 sets the low bit before updateChangedFlags, as the index 1 body also
                // does.
                SoundsScreen.ScreenContent(Composables.updateChangedFlags(value | 1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) p0;
                SoundsScreen.StopOverlay(Composables.updateChangedFlags(value | 1), composer);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) p0;
                Number number2 = (Number) p1;
                int intValue2 = number2.intValue();
                // With p1 equal to 2, the mask gives 2, so a skipping composer skips the whole
                // layout; other flag values run it.
                if ((intValue2 & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Box layout that hosts the cached stop icon.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.a(BoxDefaults.modifier, BoxDefaults.layout);
                    Alignment alignment = Alignments.contentAlignment;
                    composer.startReplaceableGroup(733328855);
                    // The node's measure policy comes from the content alignment and is set on the
                    // node below.
                    MeasurePolicy measurePolicy = Boxes.rememberBoxMeasurePolicy(alignment, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration are read from composition
                    // locals before the node exists, then written to it after it is created or
                    // reused.
                    Density density = (Density) composer.consume(Locals.localDensity);
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(Locals.localLayoutDirection);
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(Locals.localViewConfiguration);
                    NodeFactory factory = UiNodeSetters.constructor;
                    ComposableLambda content = Materializer.materializerOf(modifier);
                    composer.startReusableNode();
                    // On first composition the composer is inserting and creates a node from the
                    // factory; on recomposition it reuses the existing node.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Reuse is turned off while the four node properties are updated and turned
                    // back on after them.
                    composer.reusing = false;
                    Composables.updateNode(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
                    Composables.updateNode(composer, UiNodeSetters.setDensity, density);
                    Composables.updateNode(composer, UiNodeSetters.setLayoutDirection, layoutDirection);
                    Composables.updateNode(composer, UiNodeSetters.setViewConfiguration, viewConfiguration);
                    composer.enableReusing();
                    ComposeHelpers.applyMaterializer(0, content, new NodeUpdater(composer), composer, 2058660585);
                    composer.startReplaceableGroup(-2137368960);
                    composer.startReplaceableGroup(595057145);
                    // The shift binds before the mask: 0x600000 shifted right by 21 is 3, and 3 &
                    // 0xe is 2, so the icon receives flags 2.
                    Integer flags = value >> 21 & 0xe;
                    CallsComposables.cachedLambda.invoke(composer, flags);
                    // These two end calls close the two groups opened just before the icon call.
                    composer.end(false);
                    composer.end(false);
                    ComposeHelpers.endNodes(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) p0;
                Number number3 = (Number) p1;
                int intValue4 = number3.intValue();
                if ((intValue4 & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Default body: reads the current typography and wraps a new index-2 body,
                    // built with the same value, in its text style.
                    Typography typography = (Typography) composer.consume(TypographyLocals.typography);
                    int textValue = TextDefaults.value;
                    ComposeHelpers.checkValue(textValue, "value");
                    ComposableLambda cached = CallsComposables.cachedLambda;
                    ComposableLambda content = Lambdas.composableLambda(composer, 167946739, new ScreenLambda(value, 2));
                    TextStyleProvider.provide(typography.textStyle, content, composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
