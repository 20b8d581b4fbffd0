// Stand-in for the LianLian (连连支付) payment SDK, which no registry serves and which the first
// commit names by no class; its pay handlers (TicketPayResultHandler, OrderPayResultHandler,
// RechargePayHandler, RedConvertPayHandler, euro/PayResultHandler) read a Message with the given
// what and the reply's JSON text. Billing stand-in: it answers unpaid (ret_code 1006, cancelled)
// unless a test's own call to setPaidForTest(true) makes it answer paid (ret_code 0000).
package com.lianlian.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class LianLianPay {
    private static boolean paid;

    private LianLianPay() {
    }

    /** For tests only: whether the next payments succeed. */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    /** Starts a payment for the order described by content; the result reaches handler as what. */
    public static boolean pay(String content, Handler handler, int what, Activity activity) {
        String reply = paid ? "{\"ret_code\":\"0000\",\"ret_msg\":\"交易成功\",\"result_pay\":\"SUCCESS\"}"
                : "{\"ret_code\":\"1006\",\"ret_msg\":\"用户中途取消支付\"}";
        handler.sendMessage(Message.obtain(handler, what, reply));
        return true;
    }
}
