// Stand-in for AndroidAutoSize (me.jessyan.autosize): keeps the screen size and design width and,
// for each activity created, calls the adapt listener's onAdaptBefore, sets the density so that
// the screen width spans designWidthInDp dp (unless the activity is a CancelAdapt), then calls
// onAdaptAfter. InitProvider hands it the Application, as the library's own provider does.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Unlike the library, which reads the screen size at start-up and the design width from manifest
 * meta-data, this stub adapts nothing until setScreenWidth and setDesignWidthInDp give positive
 * values, adapts only on activity creation and not on start, and never adapts by height.
 */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Application application;
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp;
    private onAdaptListener listener;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            adapt(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Starts adapting the activities of this application. */
    synchronized void init(Application app) {
        if (application == app) return;
        if (application != null) application.unregisterActivityLifecycleCallbacks(callbacks);
        application = app;
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.listener = listener;
        return this;
    }

    private void adapt(Activity activity) {
        onAdaptListener l = listener;
        if (l != null) l.onAdaptBefore(activity, activity);
        if (!(activity instanceof CancelAdapt) && screenWidth > 0 && designWidthInDp > 0) {
            float density = screenWidth / (float) designWidthInDp;
            float fontScale = activity.getResources().getConfiguration().fontScale;
            apply(activity.getResources().getDisplayMetrics(), density, fontScale);
            if (application != null) apply(application.getResources().getDisplayMetrics(), density, fontScale);
        }
        if (l != null) l.onAdaptAfter(activity, activity);
    }

    private static void apply(DisplayMetrics metrics, float density, float fontScale) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * (fontScale > 0 ? fontScale : 1f);
    }
}
