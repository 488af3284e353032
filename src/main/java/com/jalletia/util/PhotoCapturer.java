/*
 * Takes a photo with the camera app and adds it to the media scan. dispatchTakePicture creates a
 * uniquely named .jpg in the public Pictures directory, stores its path in photoPath and starts
 * the camera with that file as output. Once the result is back, addPhotoToGallery must be called
 * on the same instance: it deletes the file if it holds no decodable image, and otherwise
 * broadcasts a scan request and returns the file URI as a string.
 */
package com.jalletia.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.umeng.comm.core.utils.ToastMsg;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoCapturer {
    
    private Activity activity;
    /**
     * Request code to match in the activity's onActivityResult.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 123;
    private String photoPath;
    
    public PhotoCapturer(Activity activity) {
        this.activity = activity;
    }
    
    public void dispatchTakePicture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            
            // Create the File where the photo should go
            try {
                File image = createImageFile();
                
                // Continue only if the File was successfully created
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(image));
                activity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                
            } catch (IOException e) {
                e.printStackTrace();
                // Reached when the file cannot be created in the Pictures directory; the camera is
                // then not started.
                ToastMsg.showShortMsg(activity, "There was a problem saving the photo...");
            }
            
        }
    }
    
    @SuppressLint("NewApi")
    private File createImageFile() throws IOException {
        // Create an image file name
        SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getInstance();
        // applyPattern replaces the locale's default pattern, so file names get a fixed
        // year-month-day_hour-minute-second stamp.
        sdf.applyPattern("yyyyMMdd_HHmmss");
        String timeStamp = sdf.format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        // createTempFile puts random digits between prefix and suffix, so two photos taken in the
        // same second still get different files.
        File image = File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
                );
        
        // Remember the path of the photo file
        photoPath = image.getAbsolutePath();
        return image;
    }
    
    public String addPhotoToGallery() {
        String url = "";
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // photoPath is set only by createImageFile, so this needs a prior successful
        // dispatchTakePicture.
        File f = new File(photoPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the size is read; for an empty or non-image file, BitmapFactory reports -1 for both
        // sides, which is below the threshold.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);
        
        // Drop files that hold no usable image
        if (options.outWidth < 10 && options.outHeight < 10) {
            f.delete();
        } else {
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            activity.sendBroadcast(mediaScanIntent);
            url = contentUri.toString();
        }
        return url;
    }
}
