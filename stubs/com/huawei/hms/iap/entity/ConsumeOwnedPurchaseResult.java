// Stand-in for Huawei's IAP SDK, which no registry here serves: a purchase consumed.
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
}
