/*
 * Opens the system chooser for picking one image; the Intent returned to onActivityResult under
 * the same request code is then passed to getImagePath, which asks UriPathResolver for a file
 * path.
 */
package com.evreto.kabali.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evreto.kabali.R;

public class ImagePicker
{

    public static String getImagePath(Intent data,Context context)
    {
        String realPath;
        // data must be non-null or data.getData() throws; the path is whatever UriPathResolver
        // gives for the returned Uri.
        realPath = UriPathResolver.getPath(context,data.getData());
        return realPath;
    }

    public static void openImagePicker(Activity activity,int requestCode)
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser title comes from a string resource, and the result arrives in the activity's
        // onActivityResult with requestCode.
        Intent i = Intent.createChooser(intent,activity.getString(R.string.choose_photo_title));
        i.putExtra(Intent.EXTRA_LOCAL_ONLY,true);
        activity.startActivityForResult(i,requestCode);
    }
}
