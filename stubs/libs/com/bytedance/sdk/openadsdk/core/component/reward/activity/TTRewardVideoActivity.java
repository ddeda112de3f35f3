// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): no ad is ever loaded or shown.
// The SDK's reward video screen (never started).
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

import android.app.Activity;

public class TTRewardVideoActivity extends Activity {
}
