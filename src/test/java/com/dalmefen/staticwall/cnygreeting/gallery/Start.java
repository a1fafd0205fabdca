/*
 * Runs the app end to end under Robolectric with native graphics. It builds the launcher, waits
 * for it to finish, then follows each started activity through Host.next until none is asked for,
 * printing each screen's name. On the last screen it prints every shown, non-empty text and
 * renders the decor view to a PNG. main runs this class through JUnitCore, prints failure traces
 * and sets the exit status.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a user does, with Robolectric as its Android: the launcher, then each activity
 * that the app asks for. Prints the texts of the screen it ends on and draws it to target/start.png.
 * No test: the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // Turns off Robolectric's preinstrumented jars; it has to be set before JUnitCore starts
        // the runner.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(Prestitial.class).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        Host.await(screen::isFinishing);
        for (Activity next; (next = Host.next(screen)) != null; screen = next) {
            System.out.println("screen: " + next.getClass().getSimpleName());
        }
        // The sleep lets background loads finish; await with a condition that always holds then
        // idles the main looper once to run their results before drawing.
        Thread.sleep(500);
        Host.await(() -> true);
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size and is drawn through the native graphics
        // mode set on the class.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start.png");
    }

    private static void printTexts(View view) {
        // Hidden and empty text views are skipped; view groups are walked depth-first in child
        // order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                printTexts(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
