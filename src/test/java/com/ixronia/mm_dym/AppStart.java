package com.ixronia.mm_dym;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixronia.mm_dym.ui.activity.SplashActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServerRule;

/**
 * The start: runs the app the way its host does, on the stand-in backend, from the manifest's
 * launcher activity (with BaseApplication), until its first screens settle: on a first run the
 * privacy dialog, then, after "同意", the first-run setup. It prints each screen's class and the
 * text it shows, and writes a screenshot of each to target/start/.
 * Run it alone with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        show(splash);

        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            click(privacy.getWindow().getDecorView(), "同意");
        }
        settle();

        Intent next = nextScreen(splash);
        while (next != null) {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName(), false, getClass().getClassLoader())
                            .asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, next).setup().get();
            settle();
            show(screen);
            next = nextScreen(screen);
            if (next != null && next.getComponent().getClassName().equals(type.getName())) {
                break;
            }
        }
    }

    /** Lets the screen's delayed steps run: the app delays some with a java.util.Timer (real time). */
    static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The next screen of the app that the activity started (system screens, e.g. permissions, skipped). */
    static Intent nextScreen(Activity activity) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    /** Prints the screen's class and visible text (and a showing dialog's), and writes its picture. */
    static void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("   " + String.join(" | ", texts(root, new ArrayList<>())));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = null;
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("   dialog: " + String.join(" | ", texts(dialogRoot, new ArrayList<>())));
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogRoot != null) {
            canvas.drawColor(Color.argb(96, 0, 0, 0));
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f,
                    (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        File dir = new File(System.getProperty("start.out", "target/start"));
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + png.getPath());
    }

    static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                into.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), into);
            }
        }
        return into;
    }

    static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
