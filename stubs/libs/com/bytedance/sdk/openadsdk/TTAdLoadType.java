// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): no ad is ever loaded or shown.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
