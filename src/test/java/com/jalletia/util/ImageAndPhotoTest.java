/*
 * Tests HtmlImageGetter and PhotoCapturer. Each image in the HTML gets a BoundsDrawable sized to
 * the screen width, whose background starts as a placeholder and is replaced once the picture
 * loads; a small picture keeps its size, while a wide one is scaled to the screen width with its
 * ratio kept. PhotoCapturer starts nothing when no camera app exists. With a camera, it sends
 * ACTION_IMAGE_CAPTURE with an output file, and addPhotoToGallery drops the file if it is still
 * empty and returns "".
 */
package com.jalletia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageAndPhotoTest {
    @Test
    public void htmlImageShowsPlaceholderThenLoadedPictureFittedToTheScreen() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TextView text = new TextView(activity);
        // The test resources are named for their pixel sizes, 40x30 and 1200x300, which the
        // assertions rely on.
        String src = getClass().getResource("/pic_40x30.png").toString();
        String wide = getClass().getResource("/pic_1200x300.png").toString();
        Spanned html = Html.fromHtml("<p>图<img src=\"" + src + "\"><img src=\"" + wide + "\"></p>", new HtmlImageGetter(activity, text), null);
        ImageSpan[] spans = html.getSpans(0, html.length(), ImageSpan.class);
        BoundsDrawable drawable = (BoundsDrawable) spans[0].getDrawable();
        BoundsDrawable wideDrawable = (BoundsDrawable) spans[1].getDrawable();
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        // The bounds take the full screen width at once, before any picture has loaded.
        assertEquals(screenWidth, drawable.getBounds().width());
        Object placeholder = drawable.background;
        Object widePlaceholder = wideDrawable.background;
        // The test polls up to 500 times, 10 ms apart (about 5 seconds), idling the main looper
        // each time so results posted back from the loads are applied, until both backgrounds have
        // changed.
        for (int i = 0; i < 500 && (drawable.background == placeholder || wideDrawable.background == widePlaceholder); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotSame(placeholder, drawable.background);
        // The 40x30 picture keeps its natural size rather than being stretched.
        assertEquals(40, drawable.background.getBounds().width());
        assertEquals(30, drawable.background.getBounds().height());
        assertEquals(screenWidth, wideDrawable.background.getBounds().width());
        // The 1200x300 picture is fitted to the screen width with its height at a quarter of that
        // width; a 480-pixel screen, for example, gives a height of 120.
        assertEquals(screenWidth / 4, wideDrawable.background.getBounds().height());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoGoesToCameraWithFileAndEmptyFileIsDropped() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PhotoCapturer capturer = new PhotoCapturer(activity);
        // No activity handles ACTION_IMAGE_CAPTURE yet, so nothing is started.
        capturer.dispatchTakePicture();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // A fake camera is registered with that action and the DEFAULT category so that the
        // capture intent resolves to it.
        ComponentName camera = new ComponentName("com.camera", "com.camera.Capture");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, filter);
        capturer.dispatchTakePicture();
        // The capture is started for a result, so it is read from the for-result queue.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        File photo = new File(((Uri) started.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The output file exists before the camera has run.
        assertTrue(photo.exists());
        // The camera wrote nothing, so the file is empty; addPhotoToGallery returns "" and deletes
        // the file.
        assertEquals("", capturer.addPhotoToGallery());
        assertFalse(photo.exists());
    }
}
