/*
 * Renders each bottom-bar tab with native graphics and writes the whole window to a PNG file,
 * asserting nothing.
 */
package com.nornenix.tantan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.nornenix.tantan.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: MainActivity under Robolectric, each tab in turn saved as target/tab-N.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotExample extends AppTestBase {
    @Test
    public void showEachTab() throws Exception {
        int[] tabs = {R.id.main_tab_cards, R.id.main_tab_news, R.id.main_tab_my};
        MainActivity activity = launch(tabs[0]);
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Twenty rounds of a 50 ms sleep followed by idle, about one second in all, let work
            // that runs off the main thread post its results back and be drawn before the capture.
            for (int wait = 0; wait < 20; wait++) {
                Thread.sleep(50);
                idle();
            }
            View screen = activity.getWindow().getDecorView();
            // createBitmap throws on a zero width or height, so the decor view must already be
            // laid out here.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // FileOutputStream does not create missing folders, so target must already exist.
            try (FileOutputStream out = new FileOutputStream("target/tab-" + (i + 1) + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
