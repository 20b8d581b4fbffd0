// Stand-in for the UnionPay payment plugin, which no registry serves. Billing stand-in: it opens
// the given pay activity, which answers unpaid ("cancel") unless a test's own call set it paid.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
    /** The request code the pay activity's result comes back with. */
    public static final int REQUEST_CODE = 10;

    public static void startPayByJAR(Activity activity, Class<?> payActivityClass, String spId, String sysProvider,
            String tn, String mode) {
        Intent intent = new Intent(activity, payActivityClass);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
