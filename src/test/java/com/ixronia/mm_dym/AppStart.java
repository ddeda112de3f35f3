package com.ixronia.mm_dym;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.ixronia.mm_dym.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start: runs the app the way its host does, on the stand-in backend, from the manifest's
 * launcher activity (with BaseApplication), until its first screens settle: on a first run the
 * privacy dialog, then, after "同意", the first-run setup. It prints each screen's class and the
 * text it shows, and writes a screenshot of each to target/start/.
 * Run it alone with: mvn -B -q test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Activity splash = open(SplashActivity.class);
        show(splash);

        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            tap(privacy.getWindow().getDecorView(), "同意");
        }
        settle();

        Activity screen = splash;
        Intent next;
        while ((next = nextScreen(screen)) != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            screen = open(type, next);
            settle();
            show(screen);
        }
    }

    /** Prints the screen's class and visible text (and a showing dialog's), and writes its picture. */
    static void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("   " + shows(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = null;
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("   dialog: " + String.join(" | ", texts(dialogRoot)));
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
}
