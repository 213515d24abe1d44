// Stand-in for Huawei's HMS SDK, which no registry here serves: the sign-in page's answer, as JSON:
// {"statusCode": 0, "account": {"openId": "...", "displayName": "..."}}.
package com.huawei.hms.support.account.result;

import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountAuthResult {
    private Status status;
    private AuthAccount account;

    public AccountAuthResult() {
    }

    public AccountAuthResult(Status status, AuthAccount account) {
        this.status = status;
        this.account = account;
    }

    public AccountAuthResult fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        status = new Status(object.getInt("statusCode"));
        JSONObject signed = object.optJSONObject("account");
        account = signed == null ? null : new AuthAccount(signed.getString("openId"), signed.getString("displayName"));
        return this;
    }

    public String toJson() {
        try {
            JSONObject object = new JSONObject().put("statusCode", status.getStatusCode());
            if (account != null)
                object.put("account", new JSONObject().put("openId", account.getOpenId())
                        .put("displayName", account.getDisplayName()));
            return object.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public Status getStatus() {
        return status;
    }

    public AuthAccount getAccount() {
        return account;
    }
}
