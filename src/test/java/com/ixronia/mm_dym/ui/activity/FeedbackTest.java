/*
 * Signs up and opens feedback from the Welfare tab's menu. A commit with no text must show the
 * refusal toast and keep the screen open. After text is entered, a second commit must finish the
 * screen with the success toast.
 */
package com.ixronia.mm_dym.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Feedback from the Welfare tab's menu; an empty one is refused with the backend's message. */
public class FeedbackTest extends AppTest {

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        MainActivity main = signUp();
        tab(main, R.id.rbtn2);
        tap(main.getWelfarefragment().getView(), "意见反馈");
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);

        // This first commit needs no wait: nothing has tapped the button yet, so its tap guard
        // lets the click through.
        feedback.findViewById(R.id.commit).performClick();
        await("refused", () -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.ed_mark)).setText("希望能加上喝水提醒");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the button takes one tap in 500 ms
        feedback.findViewById(R.id.commit).performClick();
        await("sent", feedback::isFinishing);
        assertEquals("反馈成功！", ShadowToast.getTextOfLatestToast());
    }
}
