// Stand-in for the UnionPay payment plugin's pay screen, which no registry serves. Billing
// stand-in: it finishes at once with "pay_result" = "cancel" (unpaid); only a test's own call to
// setPaidForTest(true) makes it answer "success".
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    private static boolean paid;

    /** For tests only: whether the next payments succeed. */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    /**
     * Unlike the UnionPay plugin's screen, where the user pays before it answers, this shows
     * nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", paid ? "success" : "cancel");
        setResult(RESULT_OK, data);
        finish();
    }
}
