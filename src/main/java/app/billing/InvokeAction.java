/*
 * Zero-argument action that starts the purchase flow on the stored PurchaseHelper. The kind 0
 * branch and the branch for every other kind both end in the same launchBillingFlow call.
 */
package app.billing;

import functions.Function0;
import jvm.Lambda;
import lang.Unit;

public final class InvokeAction extends Lambda implements Function0 {
    public final int kind;
    public final PurchaseHelper action;


    public InvokeAction(PurchaseHelper action, int kind) {



        super(0);
        this.kind = kind;
        this.action = action;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:

                action.launchBillingFlow();
                return Unit.INSTANCE;

            default:

                action.launchBillingFlow();
                return Unit.INSTANCE;
        }
    }
}
