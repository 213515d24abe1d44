// Stand-in for Huawei's HMS SDK, which no registry here serves: why a connection failed.
package com.huawei.hms.api;

public class ConnectionResult {
}
