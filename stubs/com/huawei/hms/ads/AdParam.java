// Stand-in for Huawei's ads SDK, which no registry here serves: an ad request's parameters.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
