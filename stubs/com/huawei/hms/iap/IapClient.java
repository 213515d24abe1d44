// Stand-in for Huawei's IAP SDK, which no registry here serves: the store answers unpaid. The cashier page
// comes back cancelled unless a test's own call sets paid; then it comes back with the purchase
// of the product asked for, under a fresh token, and the purchase stays owned until consumed.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class IapClient {
    /** Set by a test's own call only: the player pays at the cashier. */
    public static boolean paid = false;
    /** Purchases owned and not yet consumed. */
    private static final List<JSONObject> s_owned = new ArrayList<>();

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent cashier = new Intent("com.huawei.hms.iap.cashier")
                .putExtra("productId", req.getProductId())
                .putExtra("priceType", req.getPriceType())
                .putExtra("developerPayload", req.getDeveloperPayload());
        return Task.success(new PurchaseIntentResult(new Status(0, cashier)));
    }

    /** The cashier page's answer to the intent that started it. */
    public static Intent cashierAnswer(Intent cashier) {
        String productId = cashier.getStringExtra("productId");
        if (!paid)
            return new Intent().putExtra("returnCode", OrderStatusCode.ORDER_STATE_CANCEL);
        for (JSONObject owned : s_owned) {
            if (owned.optString("productId").equals(productId))
                return new Intent().putExtra("returnCode", OrderStatusCode.ORDER_PRODUCT_OWNED);
        }
        try {
            JSONObject purchase = new JSONObject().put("productId", productId)
                    .put("kind", cashier.getIntExtra("priceType", 0))
                    .put("developerPayload", cashier.getStringExtra("developerPayload"))
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("purchaseState", 0);
            s_owned.add(purchase);
            return new Intent().putExtra("returnCode", OrderStatusCode.ORDER_STATE_SUCCESS)
                    .putExtra("inAppPurchaseData", purchase.toString());
        } catch (JSONException e) {
            return new Intent().putExtra("returnCode", OrderStatusCode.ORDER_STATE_FAILED);
        }
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        if (data == null)
            return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_FAILED, null);
        return new PurchaseResultInfo(data.getIntExtra("returnCode", OrderStatusCode.ORDER_STATE_FAILED),
                data.getStringExtra("inAppPurchaseData"));
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        for (JSONObject owned : s_owned) {
            if (owned.optString("purchaseToken").equals(req.getPurchaseToken())) {
                s_owned.remove(owned);
                return Task.success(new ConsumeOwnedPurchaseResult());
            }
        }
        return Task.failure(new IapApiException(new Status(OrderStatusCode.ORDER_PRODUCT_NOT_OWNED)));
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        List<String> data = new ArrayList<>();
        List<String> signatures = new ArrayList<>();
        for (JSONObject owned : s_owned) {
            if (owned.optInt("kind") == req.getPriceType()) {
                data.add(owned.toString());
                signatures.add("");
            }
        }
        return Task.success(new OwnedPurchasesResult(data, signatures));
    }
}
